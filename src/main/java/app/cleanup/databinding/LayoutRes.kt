package app.cleanup.databinding

import app.R

/** Layouts the cleanup dialogs inflate, by name. */
object LayoutRes {
    val cleanup_dialog_normal = R.layout.cleanup_dialog_normal
    val cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend
    val cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify
}
