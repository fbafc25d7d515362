/*
 * Keeps track of which activities exist and which are on screen by receiving the Application
 * activity lifecycle events through one shared tracker instance. Created activities are added on
 * create and dropped on destroy, while resumed activities are added on resume and dropped on
 * pause. Each event is logged, recorded, and then passed on to every entry in the callbacks list.
 * The tracker records nothing until its lifecycleCallbacks object is registered with the
 * Application.
 */
package app.ads.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.view.log.LogTarget
import app.log.logInfo
import kotlin.lazy as createLazy
import app.util.ByteStringDecoder
import support.state.ResultHolder
import app.text.StringDecoder

/**
 * Activity生命周期跟踪器
 */
class ActivityTracker private constructor() {

    /**
     * Declared inner so each event handler can reach the lists and state of the ActivityTracker
     * that created it.
     */
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LogTarget.logInfo(ByteStringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 9) + activity)
                // The activity stays in this list from creation until destruction, so the list
                // holds every live activity in creation order.
                createdActivities.add(activity)
                callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
            }

            override fun onActivityStarted(activity: Activity) {
                LogTarget.logInfo(ByteStringDecoder.decode(byteArrayOf(), 123), ByteStringDecoder.decode(byteArrayOf(), 20) + activity)
                callbacks.forEach { it.onActivityStarted(activity) }
            }

            override fun onActivityResumed(activity: Activity) {
                LogTarget.logInfo(StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 138) + activity)
                // Appends to the end, which makes the most recently resumed activity the one
                // currentActivity returns.
                resumedActivities.add(activity)
                // The state is true while at least one activity is resumed. For example, if A is
                // resumed and B resumes before A pauses, the size is 2 and the state is true.
                foregroundState.update(resumedActivities.size > 0)
                callbacks.forEach { it.onActivityResumed(activity) }
            }

            override fun onActivityPaused(activity: Activity) {
                LogTarget.logInfo(ByteStringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 158) + activity)
                // After A and then B pause, the size falls to 0 and the next line sets the state
                // to false.
                resumedActivities.remove(activity)
                foregroundState.update(resumedActivities.size > 0)
                callbacks.forEach { it.onActivityPaused(activity) }
            }

            override fun onActivityStopped(activity: Activity) {
                LogTarget.logInfo(ByteStringDecoder.decode(byteArrayOf(), 109), ByteStringDecoder.decode(byteArrayOf(), 197) + activity)
                callbacks.forEach { it.onActivityStopped(activity) }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogTarget.logInfo(ByteStringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 235) + activity)
                callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogTarget.logInfo(ByteStringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 34) + activity)
                createdActivities.remove(activity)
                callbacks.forEach { it.onActivityDestroyed(activity) }
            }
        }
    
    /**
     * Filled on create and emptied on destroy; it is read only from within this class.
     */
    private val createdActivities = mutableListOf<Activity>()
    private val resumedActivities = mutableListOf<Activity>()
    /**
     * Holds whether any activity is currently resumed, and is recomputed on every resume and
     * pause.
     */
    val foregroundState = ResultHolder(false)
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /** The activity on screen: the one last resumed and not paused since. */
    fun currentActivity(): Activity? = resumedActivities.lastOrNull()

    companion object TrackerHolder {
        // Kotlin's default lazy is synchronized, so the one tracker is built on first access even
        // when several threads ask for it.
        val instance: ActivityTracker by createLazy { ActivityTracker() }

        /** The tracker's callbacks, which the start (app.init.SdkInitializer) registers. */
        val lifecycleCallbacks: Application.ActivityLifecycleCallbacks by createLazy { instance.LifecycleCallbacks() }

        init {
            // 类加载时执行的解码调用，结果未使用
            StringDecoder.decode(byteArrayOf(), 175)
        }
    }
}
