package app.auth.signin.databinding;

import app.R;
import app.binding.LayoutTableMapper;
import app.module.feature.mine.databinding.MineMenuItemBinding;
import com.app.mine.impl.databinding.CleanApkContinuation;

/** Data binding mapper of the mine page's layouts: the page, a menu row, the APK row, the profile and its row. */
public class MineBinderMapper extends LayoutTableMapper {

    public MineBinderMapper() {
        layout(R.layout.mine_fragment_mine, "mine_fragment_mine", MineHomeBinding::new);
        layout(R.layout.mine_item_menu, "mine_item_menu", MineMenuItemBinding::new);
        layout(R.layout.mine_item_menu_apk, "mine_item_menu_apk", CleanApkContinuation::new);
        layout(R.layout.mine_fragment_mine_detail, "mine_fragment_mine_detail", com.app.module.mine.databinding.MineFragmentMineDetailBinding::new);
        layout(R.layout.mine_item_menu_detail, "mine_item_menu_detail", com.app.mine.impl.databinding.FragmentBinding::new);
    }
}
