package common.log

import android.util.Log
import app.log.DelegatingLogSink

/** Debug log of the ad manager. */
object LogUtils {
    @JvmStatic
    val instance: LogUtils get() = this

    @JvmStatic
    fun d(tag: String, message: String) {
        DelegatingLogSink.instance.log(Log.DEBUG, tag, message, null)
    }

    @JvmStatic
    fun w(message: String) {
        DelegatingLogSink.instance.log(Log.WARN, LogUtils::class.java.simpleName, message, null)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        DelegatingLogSink.instance.log(Log.ERROR, tag, message, null)
    }
}
