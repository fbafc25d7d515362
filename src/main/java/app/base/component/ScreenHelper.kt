package app.base.component

/** The screen's metrics (in the ad config) under the name the red packet award dialog reads them by (one class). */
typealias ScreenHelper = app.ads.config.AdConfig
