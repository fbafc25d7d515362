package app.cache3

/** The home cards' updater, under the name the home page refreshes them by once it registered them. */
typealias CacheManager = app.main.feature.clean.PanelUpdater
