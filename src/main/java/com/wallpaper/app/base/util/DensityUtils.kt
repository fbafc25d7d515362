package com.wallpaper.app.base.util

/** The density helper under the name the wallpaper detail page calls it by (one object). */
typealias DensityUtils = common.ui.util.DensityUtils
