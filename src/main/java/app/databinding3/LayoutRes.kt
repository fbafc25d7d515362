package app.databinding3

import app.R

/** Layouts of the open_* screens, by name. */
object LayoutRes {
    val open_dialog_ad = R.layout.open_dialog_ad
}
