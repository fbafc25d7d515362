package app.util

import android.util.Log

/** The magnifier's trace log (its zoom steps). */
object Logger {
    @JvmStatic
    fun trace(message: String) {
        Log.v("Logger", message)
    }
}
