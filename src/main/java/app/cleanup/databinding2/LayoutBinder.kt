package app.cleanup.databinding2

import app.R

/** The layout of a section of home tiles, by name. */
object LayoutBinder {
    val cleanup_menu_view = R.layout.cleanup_menu_view
    val vest_clean_header = R.layout.vest_clean_header
}
