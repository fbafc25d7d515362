package app.cache.storage

import app.logging.AppLogger

/** The background editor's event reports, to the app's tracker. */
class EventReporter private constructor() {
    fun logEventWithParams(name: String) = AppLogger.logEvent(name)

    companion object {
        private val instance = EventReporter()

        fun getInstance() = instance
    }
}
