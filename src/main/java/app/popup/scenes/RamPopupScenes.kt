/*
 * Defines a popup scene with an owner entry of three named actions and a prompt built by
 * createScene. Only the first action does work: it kills background apps and writes the formatted
 * result into the scene's detail text. Each action pauses 700 ms and returns true.
 */
package app.popup.scenes

import app.lifecycle.support.ProcessManager
import app.core.ImageRes
import app.cache.dao.NamedAction
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.scenes.popup.manager.PopupScene
import app.text.format.StringFormatter
import app.strings.StringCipher
import kotlinx.coroutines.delay
import app.util.text.codec.strings.TextDecoder

class RamPopupScenes : PopupScene() {

    override fun getOwner() = PopupEntry(
        StringCipher.decode(byteArrayOf(), 118),
        "",
        arrayListOf(
            NamedAction(TextDecoder.decode(byteArrayOf(), 253)) {
                // The returned result is passed to appendDecoded, which writes the formatted text
                // into builder.
                val result = ProcessManager.killBackgroundApps()
                val builder = StringBuilder()
                StringFormatter.appendDecoded(byteArrayOf(), 191, builder, result)
                // The detail text is the formatted result followed by one more decoded suffix.
                scene.detail = builder.append(StringCipher.decode(byteArrayOf(), 38)).toString()
                // delay suspends, so these action bodies must run inside a coroutine.
                delay(700)
                true
            },
            NamedAction(TextDecoder.decode(byteArrayOf(), 225)) {
                // This action and the next only wait; they change no state.
                delay(700)
                true
            },
            NamedAction(TextDecoder.decode(byteArrayOf(), 7)) {
                delay(700)
                true
            },
        )
    )

    override val iconResId get() = ImageRes.news_tp_pop_sjncbz

    /**
     * Each call builds a new PromptOption, and apply sets level to 5 after construction.
     */
    override fun createScene() = PromptOption(
        1,
        TextDecoder.decode(byteArrayOf(), 161),
        TextDecoder.decode(byteArrayOf(), 124),
        "",
        TextDecoder.decode(byteArrayOf(), 199),
        StringCipher.decode(byteArrayOf(), 31),
        TextDecoder.decode(byteArrayOf(), 150),
        StringCipher.decode(byteArrayOf(), 34),
        ""
    ).apply { level = 5 }
}
