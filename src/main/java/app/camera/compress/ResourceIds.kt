package app.camera.compress

import app.cleaner.R

/** The layouts that the photo features' views and lists inflate. */
object ResourceIds {
    @JvmField val change_bg_item_show_image = R.layout.change_bg_item_show_image
    @JvmField val preview_view_progress_btn = R.layout.preview_view_progress_btn
}
