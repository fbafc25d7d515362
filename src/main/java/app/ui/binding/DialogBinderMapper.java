/*
 * Fills a layout table with the five dialog layouts, each entry set once when the mapper is built.
 */
package app.ui.binding;

import app.binding.LayoutTableMapper;
import app.R;

/** Data binding mapper of the app.ui.dialog dialogs' layouts that they inflate through DataBindingUtil. */
public class DialogBinderMapper extends LayoutTableMapper {

    public DialogBinderMapper() {
        // Each entry ties a layout id and its name to a constructor that takes the component and
        // the root view.
        layout(R.layout.camera_home_ad_dialog, "camera_home_ad_dialog", CameraHomeAdBinding::new);
        layout(R.layout.change_bg_dialog_image_error, "change_bg_dialog_image_error", ChangeBgErrorBinding::new);
        layout(R.layout.change_bg_dialog_tips, "change_bg_dialog_tips", ChangeBgDialogTipsBinding::new);
        layout(R.layout.change_bg_handle_image_ani_dialog, "change_bg_handle_image_ani_dialog", ChangeBgHandleImageAniDialogBinding::new);
        layout(R.layout.wallpaper_setting_with_btn_dialog, "wallpaper_setting_with_btn_dialog", WallpaperSettingBinding::new);
    }
}
