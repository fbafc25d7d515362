package app.core.service.context

import android.app.Activity
import android.content.Context
import android.content.Intent

/*
 * Stand-in (the live-wallpaper SDK's activity starter, outside code that is not served; called by
 * app.export.sdk.wallpaper.WallpaperSdkProvider): starts the intent, in a new task when asked or
 * when the context is not an activity.
 */
object IntentLauncher {
    fun start(context: Context, intent: Intent, newTask: Boolean) {
        if (newTask || context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
