package app.lifecycle.monitor

import android.util.Log
import app.intent.CallbackRegistry
import app.launch.intent2.ComponentRegistry
import app.launch.intent2.LaunchCallback
import java.util.concurrent.atomic.AtomicBoolean

/*
 * Stand-in (the live-wallpaper SDK's monitor parts, outside code that is not served; called by
 * app.export.sdk.wallpaper.WallpaperSdkProvider): the flag that lets the SDK register its
 * monitors, its component registry (none: DefaultLauncher's default is used), the relay and the
 * handler the monitors keep, and the logger of the SDK's events.
 */

object PlaybackFlags {
    /** Whether the SDK registers its monitors (on). */
    val shouldShowDebugHeader = AtomicBoolean(true)
}

object LastSeenRegistry {
    /** The SDK's own component registry (none). */
    val componentRegistry: ComponentRegistry? = null
}

/** The relay the visibility monitor keeps (it relays nothing here). */
class VisibilityRelay

/** The handler the screen monitor keeps (it handles nothing here). */
class ScreenStateHandler

/** Writes each event the SDK's event monitor receives to the log, for the provider's [listeners]. */
class MessageLogger(val listeners: CallbackRegistry<LaunchCallback>) {
    fun log(event: String) {
        Log.d("WallpaperSdk", event)
    }
}
