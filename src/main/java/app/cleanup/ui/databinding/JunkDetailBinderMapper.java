package app.cleanup.ui.databinding;

import app.binding.LayoutTableMapper;
import app.R;
import app.ui.databinding.ButtonListBaseBindingImpl;

/** Data binding mapper of the junk detail list's layouts (the screen, a group and an item) the recommended functions' list and row, a host delay row, a Wi-Fi device row, a document row, a junk kind and a cleanup option. */
public class JunkDetailBinderMapper extends LayoutTableMapper {

    public JunkDetailBinderMapper() {
        layout(R.layout.cleanup_fragment_junk_detail, "cleanup_fragment_junk_detail", ButtonListBaseBindingImpl::new);
        layout(R.layout.cleanup_item_junk_detail_parent, "cleanup_item_junk_detail_parent", JunkDetailParentBinding::new);
        layout(R.layout.cleanup_item_junk_detail_child, "cleanup_item_junk_detail_child", JunkDetailChildBinding::new);
        layout(R.layout.scenes_item_landing_guide, "scenes_item_landing_guide", ItemLandingGuideBinding::new);
        layout(R.layout.cleanup_tx_reconmend, "cleanup_tx_reconmend", app.cleanup.databinding.impl.TxRecommendBinding::new);
        layout(R.layout.scenes_item_host_delay, "scenes_item_host_delay", app.ui.databinding.ItemHostDelayBinding::new);
        layout(R.layout.scenes_item_wifi_device, "scenes_item_wifi_device", WifiDeviceBinding::new);
        layout(R.layout.cleanup_item_child_document, "cleanup_item_child_document", app.cleanup.databinding.impl.FragmentToastDialogBinding::new);
        layout(R.layout.cleanup_item_junk_classify, "cleanup_item_junk_classify", app.cleanup.databinding.impl.LayoutResultBinding::new);
        layout(R.layout.cleanup_item_menu, "cleanup_item_menu", app.cleanup.databinding.impl.ItemMenuBinding::new);
    }
}
