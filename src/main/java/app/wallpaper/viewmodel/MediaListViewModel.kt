package app.wallpaper.viewmodel

/** The grid's view model under the name GroupedItemsObserver gives it: WallpaperListViewModel. */
typealias MediaListViewModel = WallpaperListViewModel
