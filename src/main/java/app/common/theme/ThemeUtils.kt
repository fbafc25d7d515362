package app.common.theme

/** The theme colours, imported under this name (app.ui.spans.links.LinkTextFormatter). */
typealias ThemeUtils = app.cache2.ThemeUtils
