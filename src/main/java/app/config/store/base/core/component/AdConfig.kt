package app.config.store.base.core.component

/** The ad config (with the screen's metrics) under the name the withdraw dialog reads it by (one class). */
typealias AdConfig = app.ads.config.AdConfig
