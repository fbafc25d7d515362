package app.base.config

/** The dialogs' theme and gravity: the bottom dialogs' config. */
typealias AdConfig = app.common.ui.base.core.config.AdConfig
