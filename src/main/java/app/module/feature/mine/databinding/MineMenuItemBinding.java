package app.module.feature.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;
import app.page.model.Page;

/** Binding of R.layout.mine_item_menu, a row of the mine page's menu: icon or animation, and title. */
public class MineMenuItemBinding extends NoVariableBinding {
    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    public final TextView titleView;

    public MineMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        iconView = root.findViewById(R.id.mine_menu_icon);
        lottieView = root.findViewById(R.id.mine_menu_lottie);
        titleView = root.findViewById(R.id.mine_menu_title);
        root.setTag(null);
        setRootTag(root);
    }

    /** Shows the row's title. */
    public void setPage(Page page) {
        titleView.setText(page.getTitle());
    }
}
