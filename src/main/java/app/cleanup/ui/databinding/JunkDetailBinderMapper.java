package app.cleanup.ui.databinding;

import app.binding.LayoutTableMapper;
import app.R;
import app.ui.databinding.ButtonListBaseBindingImpl;

/** Data binding mapper of the junk detail list's layouts: the screen, a group and an item. */
public class JunkDetailBinderMapper extends LayoutTableMapper {

    public JunkDetailBinderMapper() {
        layout(R.layout.cleanup_fragment_junk_detail, "cleanup_fragment_junk_detail", ButtonListBaseBindingImpl::new);
        layout(R.layout.cleanup_item_junk_detail_parent, "cleanup_item_junk_detail_parent", JunkDetailParentBinding::new);
        layout(R.layout.cleanup_item_junk_detail_child, "cleanup_item_junk_detail_child", JunkDetailChildBinding::new);
    }
}
