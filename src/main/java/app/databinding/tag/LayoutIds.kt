package app.databinding.tag

import app.R

/** Layouts that app.point.loading.LoadingDialog shows, by name. */
/** Layouts the cleanup screens and dialogs inflate, by name. */
object LayoutIds {
    val cleanup_app_manager_dialog_loading = R.layout.cleanup_app_manager_dialog_loading
    val cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner
    val cleanup_item_point = R.layout.cleanup_item_point
    val cleanup_fragment_point = R.layout.cleanup_fragment_point
    val simple_spinner_item = android.R.layout.simple_spinner_item
    val simple_spinner_dropdown_item = android.R.layout.simple_spinner_dropdown_item
}
