package app.common.util

/** The screen size that dialogs lay out with (getScreenWidth). */
typealias ScreenUtils = app.ads.config.AdConfig
