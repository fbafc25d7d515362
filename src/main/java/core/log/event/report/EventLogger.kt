package core.log.event.report

import app.logging.AppLogger

/** Reports a named event to the app's event log. */
object EventLogger {
    fun log(name: String) = AppLogger.logEvent(name)
}
