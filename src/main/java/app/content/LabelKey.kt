package app.content

import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder as NestedStringDecoder

data class LabelKey(val label: String, val tag: String) {
    var startIndex = -1
    var endIndex = -1

    // The fixed parts of the text are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 151)).append(label)
            .append(NestedStringDecoder.decode(byteArrayOf(), 6))
            .append(tag)
        return SpanHelper.closeAndBuild(byteArrayOf(), 241, builder)
    }
}
