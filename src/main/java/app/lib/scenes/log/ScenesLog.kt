/*
 * Forwards scene messages to android.util.Log at info or debug priority.
 */
package app.lib.scenes.log

import android.util.Log

/** The scenes' log. */
object ScenesLog {
    fun logInfo(tag: String, message: String) = Log.i(tag, message)

    fun logDebug(tag: String, message: String) = Log.d(tag, message)
}
