package ui.base.common.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment

/*
 * Stand-in (the live-wallpaper SDK's dialog base, outside code that is not served): only its
 * static starters, which app.export.sdk.wallpaper.WallpaperSdkProvider calls.
 */
abstract class BaseDialogFragment : DialogFragment() {
    companion object {
        /** Starts [intent] (in a new task when asked or from a non-activity context); false when nothing takes it. */
        fun tryStartActivity(context: Context, intent: Intent, newTask: Boolean): Boolean {
            if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return try {
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                false
            }
        }

        fun startActivityClass(context: Context, activityClass: Class<out Activity>, newTask: Boolean) {
            tryStartActivity(context, Intent(context, activityClass), newTask)
        }
    }
}
