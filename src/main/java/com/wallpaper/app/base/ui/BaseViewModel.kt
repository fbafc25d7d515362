package com.wallpaper.app.base.ui

/** The wallpaper detail page's view model base: the app's [app.base.fragment.ViewModelBase]. */
typealias BaseViewModel = app.base.fragment.ViewModelBase
