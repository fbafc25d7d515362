/*
 * Builds a popup scene whose actions depend on a mode picked in a preceding fragment. The fragment
 * from firstMatching writes the chosen mode into type and then forwards the click to the caller's
 * callback. getOwner wraps the list from createSmartTasks in a PopupEntry, and createScene and
 * iconResId supply the prompt text and icon.
 */
package app.popup.scenes

import androidx.fragment.app.Fragment
import app.battery.scenes.ui.BatteryPreFragment
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.core.ImageRes
import app.lifecycle.support.ProcessManager
import app.media.model2.BiConsumer
import app.scenes.popup.manager.PopupScene
import app.util.ByteStringDecoder
import app.text.StringDecoder
import kotlinx.coroutines.delay

class BatteryLevelPopup : PopupScene() {

    // Mode chosen in the fragment; updated from its click callback.
    var type = 1

    override fun getOwner(): PopupEntry {
        val items = arrayListOf<NamedAction>()

        if (type == 2) {
            items.addAll(this@BatteryLevelPopup.createSmartTasks())
        } else {
            items.addAll(this@BatteryLevelPopup.createSmartTasks())
        }

        return PopupEntry(ByteStringDecoder.decode(byteArrayOf(), 197), "", items)
    }

    override fun iconResId(): Int {
        return ImageRes.news_tp__pop_danliangxj
    }

    override fun createScene(): PromptOption {
        return PromptOption(
            5, ByteStringDecoder.decode(byteArrayOf(), 226),
            ByteStringDecoder.decode(byteArrayOf(), 249), "", ByteStringDecoder.decode(byteArrayOf(), 248),
            StringDecoder.decode(byteArrayOf(), 114), ByteStringDecoder.decode(byteArrayOf(), 243),
            ByteStringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 68)
        ).apply {
            state = 17
            footer = ""
        }
    }

    override fun firstMatching(callback: BiConsumer<Fragment, Boolean>): Fragment {
        // The fragment's third callback argument is stored in type before the caller is notified,
        // so the caller already sees the updated mode.
        return BatteryPreFragment.newInstance { f, isLeft, which ->
            type = which
            callback.accept(f, isLeft)
        }
    }

    /**
     * Each action is a suspending block that waits 700 ms and returns true. The first one also
     * kills background apps before it waits.
     */
    fun createSmartTasks(): List<NamedAction> = arrayListOf(
        NamedAction(ByteStringDecoder.decode(byteArrayOf(), 121)) {
            ProcessManager.killBackgroundApps()
            delay(700)
            true
        },
        NamedAction(StringDecoder.decode(byteArrayOf(), 135)) {
            delay(700)
            true
        }
    )
}
