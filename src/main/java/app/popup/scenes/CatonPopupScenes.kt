package app.popup.scenes

import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.lifecycle.support.ProcessManager
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay

/**
 * The lag pop-up (written from its caller, PopupScenesManager, which names it only): one of the
 * random scenes (type 1); its task ends the background apps. Its texts are in no file (empty).
 */
class CatonPopupScenes : PopupScene() {

    override fun getOwner() = endBackgroundApps()

    override fun createScene() = PromptOption(1, "", "", "", "", "", "", "", "").apply { state = 6 }
}

/** The one task of the scenes that end the background apps (lag, charger in). */
internal fun endBackgroundApps() = PopupEntry(
    "",
    "",
    arrayListOf(
        NamedAction("") {
            ProcessManager.killBackgroundApps()
            delay(700)
            true
        },
    )
)
