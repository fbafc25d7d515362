package com.wallpaper.app.wallpaper.viewmodel

/** The detail page's activity-wide model: the picture to set ([app.wallpaper.viewmodel.WallpaperBitmapViewModel]). */
typealias DetailViewModel = app.wallpaper.viewmodel.WallpaperBitmapViewModel
