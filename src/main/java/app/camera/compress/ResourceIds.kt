package app.camera.compress

import app.R

/** Layouts the dialogs, views and lists of the photo features inflate, by name. */
object ResourceIds {
    val change_bg_dialog_tips = R.layout.change_bg_dialog_tips
    val change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog
    @JvmField val change_bg_item_show_image = R.layout.change_bg_item_show_image
    @JvmField val preview_view_progress_btn = R.layout.preview_view_progress_btn
}
