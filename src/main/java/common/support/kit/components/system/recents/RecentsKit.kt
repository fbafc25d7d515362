package common.support.kit.components.system.recents

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent

/**
 * Keeps the app's tasks in or out of the recent-apps list as the activity's launch intent asks
 * (Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS).
 */
object RecentsKit {

    @JvmStatic
    fun updateRecentsExclusion(activity: Activity) {
        val exclude = (activity.intent?.flags ?: 0) and Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS != 0
        val manager = activity.getSystemService(ActivityManager::class.java) ?: return
        try {
            for (task in manager.appTasks) {
                task.setExcludeFromRecents(exclude)
            }
        } catch (e: RuntimeException) {
            // The task may be gone already; nothing to update then.
        }
    }
}
