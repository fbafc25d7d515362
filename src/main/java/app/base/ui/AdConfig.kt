package app.base.ui

/** The ad config under the name the wheel's award dialog reads its window size from (one class). */
typealias AdConfig = app.ads.config.AdConfig
