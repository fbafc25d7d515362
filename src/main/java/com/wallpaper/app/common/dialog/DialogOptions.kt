package com.wallpaper.app.common.dialog

/** The unlock offer of the wallpaper detail page (go on, -1, or cancel): [app.ui.dialog.WallpaperSettingDialog]. */
typealias DialogOptions = app.ui.dialog.WallpaperSettingDialog
