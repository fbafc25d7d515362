package app.content

import app.text.StringDecoder
import app.util.text.span.SpanHelper
import app.content.NestedStringDecoder

data class GridPoint(val row: Int, val column: Int) {
    // The fixed parts of the text are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(NestedStringDecoder.decode(byteArrayOf(), 126)).append(row)
            .append(StringDecoder.decode(byteArrayOf(), 43)).append(column)
        return SpanHelper.appendSuffixAndBuild(byteArrayOf(51), 26, builder)
    }
}
