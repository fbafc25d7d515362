package app.photo.databinding;

import app.binding.LayoutTableMapper;
import app.cleaner.R;
import app.databinding2.FragmentResultBinding;
import app.databinding2.PhotoBinding;
import app.databinding2.TabsBinding;
import app.databinding2.ViewFragmentBinding;
import app.ui.editor.databinding.ChangeBgRecycleBinding;
import core.app.change.background.databinding.ChangeBgActivityEditBinding;

/**
 * Data binding mapper of the photo screens' layouts: the effect gallery's tabs, the preview's
 * fragment frame, the picture screen and the
 * effect's loading dialog, the background templates' tab list and the background editor.
 */
public class PhotoBinderMapper extends LayoutTableMapper {

    public PhotoBinderMapper() {
        layout(R.layout.photo_activity_camera_preview, "photo_activity_camera_preview", ViewFragmentBinding::new);
        layout(R.layout.photo_activity_gallery, "photo_activity_gallery", TabsBinding::new);
        layout(R.layout.photo_activity_result_picture, "photo_activity_result_picture", PhotoBinding::new);
        layout(R.layout.change_bg_fragment_tab, "change_bg_fragment_tab", ChangeBgRecycleBinding::new);
        layout(R.layout.photo_magic_dialog_loading_result, "photo_magic_dialog_loading_result", FragmentResultBinding::new);
        layout(R.layout.change_bg_activity_edit, "change_bg_activity_edit", ChangeBgActivityEditBinding::new);
    }
}
