package app.base.core

/** The app's event log (AppLogger.onEvent) under the name the mine page calls. */
typealias EventTracker = app.logging.AppLogger
