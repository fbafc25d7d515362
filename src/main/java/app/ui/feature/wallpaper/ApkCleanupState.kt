package app.ui.feature.wallpaper

import app.R

/** The wallpaper finger guide's views, by name. */
object ApkCleanupState {
    @JvmField val wallpaper_finger_anim = R.id.wallpaper_finger_anim
}
