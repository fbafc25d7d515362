package lib.receiver.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A receiver whose subclasses call super.onReceive first; the base itself does nothing. */
open class BaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
