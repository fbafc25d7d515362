/*
 * Forwards each line to the shared log sink at debug level, with no throwable.
 */
package sdk.core

import android.util.Log
import app.log.DelegatingLogSink

/** The ad loader's log. */
object AdLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        DelegatingLogSink.instance.log(Log.DEBUG, tag, message, null)
    }
}
