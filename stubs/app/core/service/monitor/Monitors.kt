package app.core.service.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import app.lifecycle.monitor.MessageLogger
import app.lifecycle.monitor.ScreenStateHandler
import app.lifecycle.monitor.VisibilityRelay

/*
 * Stand-in (the live-wallpaper SDK's monitors, outside code that is not served; called by
 * app.export.sdk.wallpaper.WallpaperSdkProvider): each keeps what the provider registers with it;
 * the event monitor's receiver and observer hand what they get to its loggers.
 */

class VisibilityMonitor private constructor() {
    var relays: ArrayList<VisibilityRelay>? = null

    object Holder {
        val instance = VisibilityMonitor()
    }
}

class ScreenMonitor private constructor() {
    val listeners = ArrayList<ScreenStateHandler>()

    fun addListener(listener: ScreenStateHandler) {
        synchronized(listeners) { listeners.add(listener) }
    }

    object Holder {
        val instance = ScreenMonitor()
    }
}

class EventMonitor private constructor() {
    var loggers: ArrayList<MessageLogger>? = null
    var registered = false

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            dispatch(intent.action.orEmpty())
        }
    }

    val observer: ContentObserver = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            dispatch("change")
        }
    }

    private fun dispatch(event: String) {
        val current = synchronized(this) { loggers?.toList().orEmpty() }
        current.forEach { it.log(event) }
    }

    object Actions {
        /** The event every device sends: the user unlocked the screen. */
        val baseAction: String = Intent.ACTION_USER_PRESENT
    }

    object Holder {
        val instance = EventMonitor()
    }

    companion object {
        val handler = Handler(Looper.getMainLooper())
    }
}
