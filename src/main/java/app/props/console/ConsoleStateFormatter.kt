package app.props.console

import app.ads.config.RemoteConfig.PathRule
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import kotlin.jvm.functions.Function1

@Suppress("DEPRECATION")
object ConsoleStateFormatter : Function1<PathRule, String> {
    override fun invoke(item: PathRule): String {
        return if (item.getPaths().isNullOrEmpty()) {
            "${item.getSourceUrl()}:${item.getTargetUrl()}" + StringDecoder.decode(byteArrayOf(), 228) + item.getCloseFlag() + "]"
        } else {
            val builder = StringBuilder().append(item.getSourceUrl()).append(':').append(item.getTargetUrl())
                .append(StringDecoder.decode(byteArrayOf(), 31))
                .append(item.getCloseFlag())
                .append(StringDecoder.decode(byteArrayOf(), 131))
            SpanHelper.buildWithChar(
                builder,
                item.getPaths()!!.joinToString(ByteStringDecoder.decode(byteArrayOf(), 115), transform = StringTraceFunction::invoke),
                ')'
            )
        }
    }
}
