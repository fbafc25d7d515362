/*
 * Exposes the mapper's seven layout ids as static Java fields, each holding the int R value of the
 * layout it names.
 */
package app.databinding.tag

import app.R

/** The layouts that LayoutMapper binds, by name (the mapper calls its layout holder so). */
object BaseDialogFragment {
    @JvmField val cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main
    @JvmField val cleanup_fragment_point = R.layout.cleanup_fragment_point
    @JvmField val cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool
    @JvmField val cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size
    @JvmField val cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time
    @JvmField val cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency
    @JvmField val cleanup_item_point = R.layout.cleanup_item_point
}
