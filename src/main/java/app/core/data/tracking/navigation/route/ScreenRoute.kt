package app.core.data.tracking.navigation.route

/** The route that a screen shows (ScreenFactory logs its events with its path). */
typealias ScreenRoute = app.ads.config.Route2
