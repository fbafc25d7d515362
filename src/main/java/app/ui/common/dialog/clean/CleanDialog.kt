package app.ui.common.dialog.clean

import android.content.Context
import app.clean.dialog.CacheManager
import app.clean.dialog.CleanupPanel
import app.clean.dialog.DialogManager

/**
 * The scene host as the WeChat/QQ clean page reaches it (`CleanDialog.navigator.dialog`): a card
 * registered under its type is shown by that type in the scene host. Written from its caller.
 */
object CleanDialog {

    val navigator = Navigator()

    class Navigator {
        val dialog = Scenes()
    }

    class Scenes {
        /** Registers [panel], whose info carries [type], with the scene cards. */
        fun register(type: Int, panel: CleanupPanel) = CacheManager.getInstance().register(panel)

        /** Opens the scene of [type] in the scene host. */
        fun show(context: Context, type: Int) = DialogManager.getInstance().show(context, type)
    }
}
