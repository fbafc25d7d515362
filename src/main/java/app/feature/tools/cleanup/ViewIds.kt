package app.feature.tools.cleanup

import app.R

/** View ids the cleanup dialogs look up, by name. */
object ViewIds {
    val iv_loading = R.id.iv_loading
}
