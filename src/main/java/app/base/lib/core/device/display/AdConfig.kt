package app.base.lib.core.device.display

/** The screen size that the second consent dialog lays out with (the first one names it ScreenUtils). */
typealias AdConfig = app.ads.config.AdConfig
