package app.props.console

import app.ads.config.PathRule
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import kotlin.jvm.functions.Function1

@Suppress("DEPRECATION")
object ConsoleStateFormatter : Function1<PathRule, String> {
    override fun invoke(item: PathRule): String {
        return if (item.paths.isNullOrEmpty()) {
            "${item.sourceUrl}:${item.targetUrl}" + StringDecoder.decode(byteArrayOf(), 228) + item.closeFlag + "]"
        } else {
            val builder = StringBuilder().append(item.sourceUrl).append(':').append(item.targetUrl)
                .append(StringDecoder.decode(byteArrayOf(), 31))
                .append(item.closeFlag)
                .append(StringDecoder.decode(byteArrayOf(), 131))
            SpanHelper.buildWithChar(
                builder,
                item.paths!!.joinToString(ByteStringDecoder.decode(byteArrayOf(), 115), transform = StringTraceFunction),
                ')'
            )
        }
    }
}
