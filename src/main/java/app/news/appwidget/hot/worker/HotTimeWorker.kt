/*
 * Task that refreshes widgets each time it runs and then waits for the next whole minute. run
 * logs, calls WidgetManagerHelper.update on the main dispatcher and always reports success.
 * getBackoffDelay ignores the attempt count and returns the milliseconds left in the current
 * minute.
 */
package app.news.appwidget.hot.worker

import app.connection.LabelProvider
import app.ui.content.sink.BaseTask
import app.widget.pin.state.widget.WidgetManagerHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : BaseTask() {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 48)
        }
    }

    override suspend fun run(): Boolean {
        LabelProvider.logInfo(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 96),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 227)
        )
        // Switching to Main makes the widget update run on the main thread, whichever dispatcher
        // run was called on.
        withContext(Dispatchers.Main) {
            WidgetManagerHelper.update()
        }
        return true
    }

    override fun getBackoffDelay(attempts: Int): Long {
        val calendar = Calendar.getInstance()
        val secondOfMinute = calendar[Calendar.SECOND]

        // Clamps the second into 0..59; for example, 45 gives a wait of 15 seconds and 0 gives a
        // full 60.
        var ss = 0
        ss = if (secondOfMinute < ss) {
            ss
        } else if (secondOfMinute > 59) {
            59
        } else {
            secondOfMinute
        }
        val waitSeconds = 60 - ss
        val tag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 74)
        val builder = StringBuilder()
        o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0000o0o(byteArrayOf(), 49, builder, ss)
        LabelProvider.logInfo(
            tag,
            builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 47))
                .append(waitSeconds).toString()
        )
        // Converted to milliseconds, so 15 seconds becomes 15000.
        return waitSeconds * 1000L
    }
}
