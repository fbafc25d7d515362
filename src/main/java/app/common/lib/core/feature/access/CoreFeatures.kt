package app.common.lib.core.feature.access

import android.app.WallpaperManager
import android.content.Context

/** Whether this device lets the app set wallpapers (the wallpaper screen's tabs need it). */
fun Context.validateCoreFeatures(): Boolean {
    val manager = WallpaperManager.getInstance(this)
    return manager.isWallpaperSupported && manager.isSetWallpaperAllowed
}
