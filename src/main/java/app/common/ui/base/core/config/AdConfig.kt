package app.common.ui.base.core.config

import app.R

/** The bottom dialogs' theme. */
object AdConfig {
    fun dialogTheme(): Int = R.style.BottomDialogTheme
}
