package app.props.console

import app.ads.config.RemoteConfig.PathRule
import kotlin.jvm.functions.Function1

class StateLabelFormatter(val variant: Int) : Function1<PathRule, String> {
    override fun invoke(item: PathRule): String =
        when (variant) {
            0, 1, 2 -> "${item.getSourceUrl()}:${item.getTargetUrl()}"
            else -> throw NullPointerException()
        }

    companion object {
        @JvmField
        val FORMAT_SHORT = StateLabelFormatter(0)

        @JvmField
        val FORMAT_LONG = StateLabelFormatter(1)

        @JvmField
        val FORMAT_FULL = StateLabelFormatter(2)
    }
}
