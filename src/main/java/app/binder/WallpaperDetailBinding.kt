package app.binder

/** The wallpaper detail page's binding under the name its listeners cast it to. */
typealias WallpaperDetailBinding = com.wallpaper.app.wallpaper.databinding.WallpaperFragmentDetailBinding
