package app.kits.tabs.library;

import app.binding.LayoutTableMapper;
import app.kits.tabs.library.databinding.BadgeViewHolder;

/**
 * Data binding mapper of the tab library's layouts: R.layout.kits_item_tab.
 */
public class DataBinderMapperImpl extends LayoutTableMapper {

    public DataBinderMapperImpl() {
        layout(R.layout.kits_item_tab, "kits_item_tab", BadgeViewHolder::new);
    }
}
