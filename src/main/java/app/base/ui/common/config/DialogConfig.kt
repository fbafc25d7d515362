package app.base.ui.common.config

import app.cleaner.R

/** The theme the app's bottom dialogs take. */
object DialogConfig {
    fun getDialogTheme(): Int = R.style.WallpaperDialogTheme
}
