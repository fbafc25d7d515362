package app.cleanup.engine.util

import android.util.Log

/** The scan's log: a line with a tag. */
object ScanLog {
    fun write(tag: String, message: String) {
        Log.d(tag, message)
    }
}
