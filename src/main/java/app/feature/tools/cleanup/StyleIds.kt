package app.feature.tools.cleanup

import app.R

/** Styles that app.point.loading.LoadingDialog uses, by name. */
/** Styles the cleanup dialogs take, by name. */
object StyleIds {
    val LoadingDialogTheme = R.style.LoadingDialogTheme
}
