package app.popup.scenes

import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay

/**
 * The app-removed pop-up (written from its callers: PopupScenesManager names it, and its first step
 * AppRemoveFindApkContinuation names it NewsAdBinding and sets the title of its [popupView]). Its
 * texts are in no file (empty).
 */
class AppRemovePopupTask : PopupScene() {

    /** The prompt that the steps write into. */
    fun popupView(): PromptOption = scene

    override fun getOwner() = PopupEntry(
        "",
        "",
        arrayListOf(
            NamedAction("") {
                AppRemoveFindApkContinuation(this)()
                delay(700)
                true
            },
        )
    )

    override fun createScene() = PromptOption(2, "", "", "", "", "", "", "", "").apply { state = 21 }
}
