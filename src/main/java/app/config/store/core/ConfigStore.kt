package app.config.store.core

import app.logging.AppLogger

/** The effect's use events, with their parameters, to the app's event log. */
object ConfigStore {
    fun save(name: String, params: Map<String, String>) = AppLogger.logEventWithParams(name, params)

    /** An event without parameters (the photo picker's tap). */
    fun logEvent(name: String) = AppLogger.logEvent(name)

    /** The one-off events (a toast's kind) to the event log. */
    val cache = EventMark

    object EventMark {
        fun mark(name: String) = AppLogger.logEvent(name)
    }
}
