/*
 * Forwards each Activity lifecycle event to every registered callback, in the order the callbacks
 * were added. One lazily created instance holds the list; registerCallbacks appends to it, and
 * each override loops over it, passing the same activity and bundle through unchanged.
 */
package app.databinding3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.ByteStringDecoder

class ActivityCallbackDispatcher: Application.ActivityLifecycleCallbacks {

    /**
     * Duplicates are kept, so a callback added twice gets every event twice, and nothing ever
     * removes entries. Register callbacks outside event delivery, because adding one while a loop
     * below iterates would throw ConcurrentModificationException.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    companion object {
        // Built on first access under lazy's default synchronized mode, then reused for every
        // later access.
        val instance: ActivityCallbackDispatcher by lazy { ActivityCallbackDispatcher() }

        init {
            // The decoded value is not used; only the call is made.
            ByteStringDecoder.decode(byteArrayOf(), 16)
        }
    }

    fun registerCallbacks(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        for (callback in callbacks) {
            callback.onActivityCreated(activity, bundle)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    /**
     * This bundle is non-null, unlike onActivityCreated's, which is null when the activity starts
     * without saved state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

}
