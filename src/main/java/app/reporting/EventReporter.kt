/*
 * Logs an event through AppLogger.tracker when reportOpen or reportClose is called, using
 * StringDecoder.decode's result as the event name.
 */
package app.reporting

import android.content.Context
import app.logging.AppLogger
import app.text.StringDecoder
import app.core.di.AppComponentHolder
object EventReporter {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    fun reportOpen() {
        AppLogger.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 67))
    }

    fun reportClose() {
        AppLogger.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 57))
    }
}
