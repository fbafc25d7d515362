package app.notify

import android.content.Context
import app.core.di.AppComponentHolder

/*
 * Stand-in (the live-wallpaper SDK's state: the app's context and the settings its server sends):
 * no SDK server is rebuilt, so no settings come and there is nothing to flush. Called by
 * app.export.sdk.wallpaper.WallpaperSdkProvider.
 */
class AppContextHolder private constructor() {
    /** The SDK's settings from its server (none: the server is not rebuilt). */
    var settings: Settings? = null

    val appContext: Context get() = AppComponentHolder.baseAppComponent.context

    val context: Context? get() = appContext

    /** Writes pending settings (none are kept). */
    fun flush() {}

    /** The settings' one read flag: show the SDK's host screen silently. */
    class Settings(val silent: Boolean)

    object Holder {
        val instance = AppContextHolder()
    }
}
