package app.device.rom.detect.util

/*
 * Stand-in (the live-wallpaper SDK's ROM detection, a device check that is not rebuilt): this
 * device is taken as stock Android, so the SDK uses the system's live-wallpaper picker and its
 * base event action only. Called by app.export.sdk.wallpaper.WallpaperSdkProvider.
 */
object AppState {
    /** Whether the ROM has its own live-wallpaper picker component (not on stock Android). */
    fun usesComponentPicker(): Boolean = false

    /** Whether the ROM sends its own wallpaper event action (not on stock Android). */
    fun usesAlternateAction(): Boolean = false
}
