package app.feature.tools.cleanup

import app.R

/** Styles the cleanup dialogs take, by name. */
object StyleIds {
    val LoadingDialogTheme = R.style.LoadingDialogTheme
}
