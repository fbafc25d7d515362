package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells its listeners when the app comes to the foreground (its first started activity) and when
 * it goes to the background (its last started activity stopped). The one who registers it with the
 * application sets [started] first, so that it is registered once.
 */
class AppLifecycleMonitor : Application.ActivityLifecycleCallbacks, ComponentCallbacks {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    object Holder {
        val instance = AppLifecycleMonitor()
    }

    val started = AtomicBoolean(false)
    val callbacks: MutableList<Listener> = CopyOnWriteArrayList()
    private var startedCount = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0) callbacks.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0 && --startedCount == 0) callbacks.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
