package app.clean.dialog

import android.content.Context
import app.content.TrackInfo
import app.scenes.ScenesActivity

/**
 * Opens a scene by its type (10: the junk clean run) in the scene host, as a scene card's
 * launchCleaner does. One shared instance.
 */
class DialogManager {

    fun show(context: Context, type: Int) = ScenesActivity.startActivity(context, TrackInfo(type, null, null, null, null))

    companion object {
        private val instance = DialogManager()

        @JvmStatic
        fun getInstance(): DialogManager = instance

        /** The splash actions reach it as `CleanDialogHolder.get()`. */
        @JvmStatic
        fun get(): DialogManager = instance
    }
}
