package app.popup.scenes

import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.core.ImageRes
import app.lifecycle.support.ProcessManager
import app.scenes.popup.manager.PopupScene
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder
import app.coroutines.CoroutineUtils

/**
 * Wi-Fi通知弹窗逻辑类。
 * 作用：处理提示 Wi-Fi 相关的通知弹窗。
 */
class WifiConnectPopup : PopupScene() {

    override val iconResId: Int
        get() = ImageRes.news_tp_pop_wifi

    override fun createScene(): PromptOption {
        return PromptOption(
            2,
            TextDecoder.decode(byteArrayOf(), 199),
            TextDecoder.decode(byteArrayOf(), 160),
            "",
            StringDecoder.decode(byteArrayOf(), 160),
            TextDecoder.decode(byteArrayOf(), 107),
            StringDecoder.decode(byteArrayOf(), 83),
            StringDecoder.decode(byteArrayOf(), 105),
            "",
            false,
            512
        ).apply { 
            state = 15
        }
    }

    override fun getOwner(): PopupEntry
        {
            // 每个按钮动作延迟 700ms 后返回 true
            val actions = ArrayList<NamedAction>()
            actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 113)) { 
                ProcessManager.killBackgroundApps()
                CoroutineUtils.LazyFactory.delayed(700)
                true 
            })
            actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 70)) { 
                CoroutineUtils.LazyFactory.delayed(700)
                true 
            })
            actions.add(NamedAction(TextDecoder.decode(byteArrayOf(), 217)) { 
                CoroutineUtils.LazyFactory.delayed(700)
                true 
            })
            
            return PopupEntry(
                StringDecoder.decode(byteArrayOf(), 223),
                "",
                actions
            )
        }
}
