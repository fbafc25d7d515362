package com.base.lib.core.common.util

/** The screen's size under the name the wallpaper detail page calls it by (one class). */
typealias ScreenUtils = app.ads.config.AdConfig
