package app.cleanup.main.core

import app.R

/** Layouts the app manager's tabs inflate, by name. */
object Layouts {
    val cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time
}
