package app.databinding.mapper.layout

import app.R

/** The home page's layout, by name (read from Java as a static field). */
object LayoutIds {
    @JvmField
    val cleanup_fragment_home_vest = R.layout.cleanup_fragment_home_vest
}
