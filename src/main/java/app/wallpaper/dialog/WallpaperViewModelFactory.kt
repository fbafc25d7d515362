/*
 * Builds a fresh WallpaperDialogFragment each time the function is invoked.
 */
package app.wallpaper.dialog

val WallpaperViewModelFactory: () -> WallpaperDialogFragment = {
    WallpaperDialogFragment()
}
