/*
 * Schedules one-shot background refreshes of the speed widget, gated by a persisted flag. Each
 * call replaces any pending request under the same unique work name, so at most one refresh is
 * queued at a time.
 */
package app.widget.render

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.util.store.SafeFlagStore
import java.util.concurrent.TimeUnit
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder

object WidgetScheduler {
    /** Kept in the app's flags, so that a worker run in a new process still sees a placed widget. */
    var enabled: Boolean
        get() = SafeFlagStore.getBoolean(ENABLED_KEY, false)
        set(value) = SafeFlagStore.putBoolean(ENABLED_KEY, value)

    private const val ENABLED_KEY = "widget_refresh_enabled"

    fun enqueueUpdate(context: Context, delaySeconds: Long) {
        // Nothing is queued while the flag is off, which also ends the worker's self-rescheduling
        // loop.
        if (!enabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        val request = builder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            ByteStringDecoder.OOOO0o(byteArrayOf(), 194),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
