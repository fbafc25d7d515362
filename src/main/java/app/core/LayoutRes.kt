package app.core

import app.R

/** Layouts the pop-up pages' lists inflate, by name. */
object LayoutRes {
    val nf_item_scenes_task = R.layout.nf_item_scenes_task
    val nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk
}
