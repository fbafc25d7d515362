package app.stats

/** The dialogs' event log is the app's event log. */
typealias StatsTracker = app.logging.AppLogger
