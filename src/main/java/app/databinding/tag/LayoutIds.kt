package app.databinding.tag

import app.R

/** Layouts that app.point.loading.LoadingDialog shows, by name. */
/** Layouts the cleanup screens and dialogs inflate, by name. */
object LayoutIds {
    val cleanup_app_manager_dialog_loading = R.layout.cleanup_app_manager_dialog_loading
}
