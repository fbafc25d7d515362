package app.popup.scenes

import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.chain.factory.ChainFactory
import app.clean.CleanApkContinuation
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay

/**
 * The WeChat clean pop-up (written from its caller, PopupScenesManager, which names it only; it
 * works as its sibling the QQ scene does, on the WeChat junk task the WeChat card scans): one of the
 * random scenes (type 1), shown when more than 20 MB of WeChat junk is found; its task cleans it.
 * Its texts are in no file (empty).
 */
class WechatCleanPopupScenes : PopupScene() {

    private var totalSize = 0L

    override fun shouldShow(any: Any?) = totalSize > 20L * 1024 * 1024

    override suspend fun checkVisible(any: Any?): Boolean {
        totalSize = 0L
        CleanApkContinuation.getInstance().scanJunk(ChainFactory.createSmallClient()) { section ->
            totalSize += section.weight
        }
        return shouldShow(any)
    }

    override fun getOwner() = PopupEntry(
        "",
        "",
        arrayListOf(
            NamedAction("") {
                CleanApkContinuation.getInstance().clean(ChainFactory.createSmallClient()) { item ->
                    totalSize -= item.size
                }
                delay(700)
                true
            },
        )
    )

    override fun createScene() = PromptOption(1, "", "", "", "", "", "", "", "").apply { state = 9 }
}
