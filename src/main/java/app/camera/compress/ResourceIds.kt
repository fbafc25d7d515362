package app.camera.compress

import app.R

/** Layouts the dialogs and views inflate, by name. */
object ResourceIds {
    val change_bg_dialog_tips = R.layout.change_bg_dialog_tips
    val change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog
}
