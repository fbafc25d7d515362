/*
 * Sends debug, info and error messages through one shared Logger, all tagged "PopupLog", the
 * class's simple name.
 */
package app.main.core.feature.popup.log.trace

import android.util.Log

/** The pop-up host's log. */
object PopupLog {
    /**
     * Created once with the object; logger() always returns this same instance.
     */
    private val logger = Logger()

    fun logger(): Logger = logger

    class Logger {
        fun d(message: String) {
            Log.d(PopupLog::class.java.simpleName, message)
        }

        fun i(message: String) {
            Log.i(PopupLog::class.java.simpleName, message)
        }

        fun e(message: String) {
            Log.e(PopupLog::class.java.simpleName, message)
        }
    }
}
