package shared.ui.reader.font

/** The news font size config (levels, scale) under the name the config's observer uses. */
typealias FontSizeManager = app.reader.config.FontSizeConfig
