package app.stats.core.events

/** The app's event log (logEventWithParams), under the name the second consent dialog calls it. */
typealias Analytics = app.logging.AppLogger
