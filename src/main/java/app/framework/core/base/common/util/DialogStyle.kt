package app.framework.core.base.common.util

import app.R

/** The reward dialogs' theme (no title, transparent window) and their fade in and out. */
object DialogStyle {
    fun theme(): Int = R.style.RewardsDialog

    fun animation(): Int = R.style.RewardsDialogAnimation
}
