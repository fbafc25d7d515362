/*
 * Starts the shared config load the first time an activity implementing Marker resumes, using one
 * lazily created instance that receives events only once it is registered as the application's
 * lifecycle callbacks. The started flag is the only state it keeps, and every other lifecycle
 * callback does nothing.
 */
package app.ad.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.ConfigHelper
import app.media.model2.Marker
import java.util.concurrent.atomic.AtomicBoolean

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Nothing here resets the flag, so after the first trigger, later resumes are ignored for the
     * rest of the process.
     */
    var started = AtomicBoolean(false)

    companion object {
        private val instanceDelegate = lazy { ActivityLifecycleTracker() }
        fun getInstance() = instanceDelegate.value
        val instance: ActivityLifecycleTracker
            @JvmName("instanceValue") get() = getInstance()
    }

    override fun onActivityResumed(activity: Activity) {
        // Only the first resumed marker activity starts the config load.
        if (!started.get() && activity is Marker) {
            started.set(true)
            ConfigHelper.startLoad()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
