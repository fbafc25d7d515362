package app.ui.menu

import app.R

/** The large home tile's layout, by name. */
object LayoutResources {
    val cleanup_menu_item_style_05 = R.layout.cleanup_menu_item_style_05
}
