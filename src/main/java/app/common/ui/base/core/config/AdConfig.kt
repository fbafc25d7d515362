package app.common.ui.base.core.config

import android.view.Gravity
import app.R

/** The bottom dialogs' theme and gravity. */
object AdConfig {
    fun dialogTheme(): Int = R.style.BottomDialogTheme

    fun getDialogTheme(): Int = dialogTheme()

    fun dialogStyle(): Int = Gravity.BOTTOM
}
