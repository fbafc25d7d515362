package app.cache.storage

import app.logging.AppLogger

/** ImageUtils' log, to the app's log. */
object LogUtils {
    fun getInstance(): LogUtils = this

    fun log(message: String) = AppLogger.log(message)
}
