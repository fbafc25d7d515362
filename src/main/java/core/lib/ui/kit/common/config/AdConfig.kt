package core.lib.ui.kit.common.config

/** The screen measures (a dialog's width and height) under the name the album guide imports. */
typealias AdConfig = app.ads.config.AdConfig
