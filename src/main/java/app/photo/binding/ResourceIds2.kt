package app.photo.binding

import app.cleaner.R

/** The views that the photo screens' bindings look up. */
object ResourceIds2 {
    @JvmField val model_picture_list = R.id.model_picture_list
    @JvmField val btn_back = R.id.btn_back
    @JvmField val photo_text = R.id.photo_text
    @JvmField val tabs = R.id.tabs
    @JvmField val view_pager = R.id.view_pager
    @JvmField val view_fragment = R.id.view_fragment
    @JvmField val title = R.id.title
    @JvmField val image_show = R.id.image_show
    @JvmField val bg2 = R.id.bg2
}
