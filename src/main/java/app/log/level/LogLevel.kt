package app.log.level

import android.util.Log

/** Log levels of the app's log calls, with their android.util.Log priorities. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
}
