/*
 * Tracks the app's activities through lifecycle callbacks. A count of started activities decides
 * when the app has gone to the background, and a weak map of created activities lets finishAll
 * close them in one pass. The single shared instance comes from a lazy in the companion object,
 * and its callbacks only run once that instance is registered with the Application. The fields are
 * plain, unsynchronized vars and maps.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.core.util.log.DownloadDelegate as AppLog
import app.env.core.config.AppEnv
import app.support.lazy.LazyFactory
import app.util.ByteStringDecoder
import app.text.StringDecoder

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        val instance: ActivityTracker
            get() = instanceLazy.value

        /**
         * Built on the first read of instance, scope or getInstance. All three hand out this same
         * lazy or its value, so they never make a second tracker.
         */
        val instanceLazy: Lazy<ActivityTracker> = LazyFactory.lazy { ActivityTracker() }

        /** [instanceLazy] as the start (app.init.SdkInitializer) registers it. */
        val scope: Lazy<ActivityTracker>
            get() = instanceLazy

        /** The form in which the about page asks for [instance]. */
        @JvmName("instanceForCaller")
        fun getInstance(): ActivityTracker = instance

        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 223)
        }
    }

    /**
     * Goes up on each start and down on each stop. For example, A starts (1), B starts (2), A
     * stops (1), B stops (0), and only that last stop sets inBackground.
     */
    var startedCount: Int = 0
    var inBackground: Boolean = false
    val lazyService = LazyFactory.lazy {
        AppEnv.service()
    }
    /**
     * Weak keys let an entry drop once its activity is garbage collected, even if
     * onActivityDestroyed never arrives. The value is only the class's simple name.
     */
    val aliveActivities: MutableMap<Activity, String> =
        WeakHashMap(16);

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        aliveActivities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    /**
     * Only this callback clears the flag; the start count is not touched here.
     */
    override fun onActivityResumed(activity: Activity) {
        // 从后台回到前台
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        aliveActivities.remove(activity)
    }

    fun finishAll(
        includeMain: Boolean,
    ) {
        val keys = aliveActivities.keys
        AppLog.forTag(ByteStringDecoder.decode(byteArrayOf(), 21))
            .log(ByteStringDecoder.decode(byteArrayOf(), 15) + keys.size)
        if (keys.isEmpty()) {
            return
        }
        // Iterates a snapshot, so entries removed from the map during the loop, by destroy
        // callbacks or by cleared weak keys, cannot disturb the iteration.
        val keysCopy = keys.toList()
        for (activity in keysCopy) {
            // With includeMain every tracked activity is finished. Without it, an IBase activity
            // is finished only if it is also IOutApp, and activities that are not IBase are still
            // finished.
            var canFinish = true
            if (!includeMain) {
                if (activity is IBase) { // 只关闭外部app的activity
                    canFinish = activity is IOutApp
                }
            }
            if (canFinish) {
                AppLog.forTag(StringDecoder.decode(byteArrayOf(), 64)).debug(
                    ByteStringDecoder.decode(byteArrayOf(), 253) + activity.javaClass.name
                )
                activity.finish()
                // Zero resources after finish turn off the exit animation.
                activity.overridePendingTransition(0, 0)
            }
        }
        // In debug builds this blocks the calling thread for 500 ms after logging, and an
        // interrupt just ends the wait early.
        if (AppEnv.isDebug()) {
            AppLog.forTag(ByteStringDecoder.decode(byteArrayOf(), 187))
                .log(ByteStringDecoder.decode(byteArrayOf(), 228))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }
}
