package app.popup.scenes

import android.graphics.Color
import app.base.text.TextHighlighter
import app.text.StringDecoder
import app.security.text.StringAssembler

class AppRemoveFindApkContinuation(
    private val binding: NewsAdBinding
) {
    operator fun invoke(): Boolean {
        val count = (1..10).random().toString()
        val builder = StringBuilder()
        StringAssembler.appendDecoded(byteArrayOf(), 103, builder, count)
        val text = StringAssembler.finish(byteArrayOf(), 152, builder)
        binding.popupView().setTitle(
            TextHighlighter.highlight(
                text,
                arrayOf(count),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 27))
            )
        )
        return true
    }
}
