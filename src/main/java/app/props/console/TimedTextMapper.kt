package app.props.console

import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class TimedTextMapper(
    private val seconds: Long,
    private val prefix: String,
) : Function<Long, String> {
    override fun apply(value: Long): String {
        val remoteStatus =
            if (seconds > 0L && abs(System.currentTimeMillis() - value) / 1000L < seconds) {
                ByteStringDecoder.decode(byteArrayOf(), 69)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 127)
            }
        val suffix = if (seconds == -1L) {
            StringDecoder.decode(byteArrayOf(-78, -35), 220)
        } else {
            seconds.toString()
        }
        val builder = StringBuilder()
        builder.append(prefix)
        SpanHelper.appendSegment(byteArrayOf(0x15, 0x35), 47, builder, suffix)
        return SpanHelper.buildWithPart(byteArrayOf(-98, -66), 178, builder, remoteStatus)
    }
}
