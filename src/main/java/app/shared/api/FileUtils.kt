package app.shared.api

import app.logging.AppLogger

/** The gallery's log line, to the app's log. */
object FileUtils {
    fun log(message: String) = AppLogger.log(message)
}
