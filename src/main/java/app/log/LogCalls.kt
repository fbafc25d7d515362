package app.log

import android.util.Log
import app.log.level.LogLevel

/** Writes an info message to the app's log sink. */
fun i(tag: String, message: String) {
    DelegatingLogSink.instance.log(Log.INFO, tag, message, null)
}

/** Writes an error message to the app's log sink. */
fun e(tag: String, message: String) {
    DelegatingLogSink.instance.log(Log.ERROR, tag, message, null)
}

/** Writes a message at [level] to the app's log sink. */
fun printLog(level: LogLevel, tag: String, message: String) {
    DelegatingLogSink.instance.log(level.priority, tag, message, null)
}

/** Writes an info message to the app's log sink on behalf of its receiver. */
fun Any.logInfo(tag: String, message: String) = i(tag, message)
