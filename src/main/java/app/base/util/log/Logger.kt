package app.base.util.log

import android.util.Log

// Tagged logging: Logger.tag(tag).d/i/e/log(message) writes to the Android log
object Logger {
    fun tag(tag: String): Tagged = Tagged(tag)

    /** Untagged, as the content tabs' view model logs. */
    fun e(message: String) = tag(Logger::class.java.simpleName).e(message)
    fun i(message: String) = tag(Logger::class.java.simpleName).i(message)

    class Tagged(private val tag: String) {
        fun d(message: String) { Log.d(tag, message) }
        fun i(message: String) { Log.i(tag, message) }
        fun e(message: String) { Log.e(tag, message) }
        fun log(message: String) { Log.d(tag, message) }
    }
}
