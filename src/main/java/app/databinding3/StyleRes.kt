package app.databinding3

import app.R

/** Themes of the open_* screens, by name. */
object StyleRes {
    val OpenThemeDialog_Full = R.style.OpenThemeDialog_Full
}
