package com.wallpaper.app.common.util

/** The app's log under the name the wallpaper detail page uses. */
typealias LogUtils = app.cache.storage.LogUtils
