package app.framework.core.base.common.global

/** The screen's metrics (in the ad config) under the name the money task dialog reads them by (one class). */
typealias ScreenUtils = app.ads.config.AdConfig
