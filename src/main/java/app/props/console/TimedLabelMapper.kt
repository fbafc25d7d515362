package app.props.console

import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class TimedLabelMapper(
    private val seconds: Long,
    private val prefix: String,
) : Function<Long, String> {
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
