package app.props.console

import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import oo0OOoOO.OOOO0o.OOOO0o.o00OoOo0.o00o000O
import kotlin.math.abs

class TimedLabelMapper(
    private val seconds: Long,
    private val prefix: String,
) : o00o000O<Long, String> {
    override fun apply(input: Long): String {
        val state =
            if (seconds > 0L && abs(System.currentTimeMillis() - input) / 1000L < seconds) {
                StringDecoder.decode(byteArrayOf(-28), 170)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 122)
            }
        val trailing = if (seconds == -1L) StringDecoder.decode(byteArrayOf(), 30) else seconds.toString()
        val builder = StringBuilder()
        builder.append(prefix)
        SpanHelper.appendPart(byteArrayOf(), 15, builder, trailing)
        return SpanHelper.buildWithPart(byteArrayOf(95, 127), 115, builder, state)
    }
}
