package app.receiver3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.render.WidgetScheduler

/**
 * Receives the network-speed widget's buttons (see WidgetViews): stop ends the widget's
 * periodic refresh, check refreshes it now and keeps it going.
 */
class KeepAliveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            actionStop -> WidgetScheduler.enabled = false
            actionCheckTask -> {
                WidgetScheduler.enabled = true
                WidgetScheduler.enqueueUpdate(context, 0L)
            }
        }
    }

    companion object {
        const val actionStop = "app.receiver3.KeepAliveReceiver.STOP"
        const val actionCheckTask = "app.receiver3.KeepAliveReceiver.CHECK_TASK"
    }
}
