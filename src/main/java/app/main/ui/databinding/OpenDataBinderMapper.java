package app.main.ui.databinding;

import app.binding.LayoutTableMapper;
import app.R;

/** Data binding mapper of the open_* layouts that are built: R.layout.open_dialog_ad. */
public class OpenDataBinderMapper extends LayoutTableMapper {

    public OpenDataBinderMapper() {
        layout(R.layout.open_dialog_ad, "open_dialog_ad", OpenDialogAdBinding::new);
    }
}
