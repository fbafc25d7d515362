package app.widget.render

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder

object WidgetScheduler {
    var enabled = false

    fun enqueueUpdate(context: Context, delaySeconds: Long) {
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
