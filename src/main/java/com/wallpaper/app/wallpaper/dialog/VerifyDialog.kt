package com.wallpaper.app.wallpaper.dialog

/** The dialog that sets an unlocked picture as the wallpaper: [app.wallpaper.dialog.WallpaperDialogFragment2]. */
typealias VerifyDialog = app.wallpaper.dialog.WallpaperDialogFragment2
