package app.popup.scenes

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import app.util.ByteStringDecoder
import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.cache.dao.PopupEntry
import app.cache.dao.PromptOption
import app.core.ImageRes
import app.scenes.popup.manager.PopupScene

class KeywordHighlightTask : PopupScene() {

    override fun createScene(): PromptOption = PromptOption(
        9,
        StringDecoder.decode(byteArrayOf(), 138), "", "",
        StringDecoder.decode(byteArrayOf(), 246),
        ByteStringDecoder.decode(byteArrayOf(), 207),
        ByteStringDecoder.decode(byteArrayOf(), 67), "", "",
        false
    ).apply {
        state = 25
    }

    override val iconRes: Int get() = ImageRes.img_pop_phone_screen

    override fun getOwner(): PopupEntry? = null

    override suspend fun checkVisible(param: Any?): Boolean {
        val max = (param as? String)?.toIntOrNull() ?: 4
        val kept = SpanHelper.appendDecoded(byteArrayOf(), 83, StringBuilder().append(max - 1))
        val option = scene
        val body = ByteStringDecoder.decode(byteArrayOf(), 220) + kept + ""
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 63))
        val words = arrayOf<String?>(kept)

        val span = SpannableString(body)
        // Colour and embolden the first occurrence of each keyword; stop at the first one not found
        if (color != 0) {
            for (word in words) {
                if (word != null) {
                    val i = body.indexOf(word)
                    if (i < 0) {
                        break
                    }
                    SpanHelper.applyColor(color, span, i, word.length + i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.applyStyle(Typeface.BOLD, span, i, word.length + i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        option.body = span
        return true
    }
}
