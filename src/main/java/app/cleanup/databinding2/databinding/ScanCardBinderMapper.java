package app.cleanup.databinding2.databinding;

import app.R;
import app.binding.LayoutTableMapper;
import app.cleanup.header.databinding.CleanupHeaderBinding;
import app.cleanup.main.databinding.VestCleanHeaderBinding;
import app.ui.binding2.DialogNormalBinding;
import app.ui.binding2.SortItemBinding;

/** Data binding mapper of the home scan card's layouts (its frame and its panel) the cleanup confirm dialog's, the sort picker's entry and the home page's junk header. */
public class ScanCardBinderMapper extends LayoutTableMapper {

    public ScanCardBinderMapper() {
        layout(R.layout.cleanup_fragment_header_container, "cleanup_fragment_header_container", CleanupBinding::new);
        layout(R.layout.vest_clean_header, "vest_clean_header", VestCleanHeaderBinding::new);
        layout(R.layout.cleanup_dialog_normal, "cleanup_dialog_normal", DialogNormalBinding::new);
        layout(R.layout.cleanup_sort_item, "cleanup_sort_item", SortItemBinding::new);
        layout(R.layout.cleanup_header, "cleanup_header", CleanupHeaderBinding::new);
    }
}
