package app.feature.tools.cleanup

import app.R

/** Views that app.point.loading.LoadingDialog looks up, by name. */
/** View ids the cleanup dialogs look up, by name. */
object ViewIds {
    val iv_loading = R.id.iv_loading
}
