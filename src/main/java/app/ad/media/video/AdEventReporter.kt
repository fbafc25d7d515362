/*
 * Routes ad SDK listener callbacks into info-level AdLogger entries. describeAd turns a ReadyParam
 * into a summary text, and every logging callback appends that summary to its message.
 * onOpenResult splits success from failure, and onStatusChanged labels the numeric status and, for
 * status 4, appends the fields of param.error that are present. A single shared instance is
 * created lazily through the companion's reporterHolder.
 */
package app.ad.media.video

import sdk.core.AdLogger
import app.log.logInfo
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.sdk.ads.api.AdError
import app.sdk.ads.api.AdResult
import app.sdk.ads.api.ReadyParam
import app.sdk.ads.api.listener.AdListener
import app.support.lazy.LazyFactory
import app.text.StringDecoder

/**
 * 收口 SDK 事件监听，统一打日志
 */
class AdEventReporter : AdListener {

    /**
     * Joins the unit, type, scene, request, page and advertiser ids, each after its own decoded
     * label; a null param yields one decoded text instead of the list.
     */
    fun describeAd(param: ReadyParam?): String {
        return if (param == null) {
            ByteStringDecoder.decode(byteArrayOf(), 129)
        } else
            ByteStringDecoder.decode(byteArrayOf(), 81) + param.unitId +
                    ByteStringDecoder.decode(byteArrayOf(), 134) + param.type +
                    StringDecoder.decode(byteArrayOf(), 235) + param.sceneId +
                    ByteStringDecoder.decode(byteArrayOf(), 166) + param.requestId +
                    ByteStringDecoder.decode(byteArrayOf(), 237) + param.pageId +
                    ByteStringDecoder.decode(byteArrayOf(), 113) + param.advertiserId
    }

    /**
     * A native load is deliberately not logged.
     */
    override fun onNativeLoaded(param: ReadyParam) {}

    /**
     * Logs the click with a decoded prefix followed by the describeAd summary.
     */
    override fun onClicked(param: ReadyParam) {
        AdLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 123),
            StringDecoder.decode(byteArrayOf(), 172) + describeAd(param)
        )
    }

    /**
     * Only AdResult.SUCCESS takes the success branch; any other result, null included, takes the
     * failure branch.
     */
    override fun onOpenResult(param: ReadyParam, result: AdResult?, error: AdError?) {
        if (result == AdResult.SUCCESS) {
            AdLogger.logInfo(
                ByteStringDecoder.decode(byteArrayOf(), 110),
                ByteStringDecoder.decode(byteArrayOf(), 136) + describeAd(param)
            )
        } else {
            // StringBuilder.append turns a null error?.toText() into the text "null", so a failure
            // with no error still ends in "null".
            AdLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 96),
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 112))
                    .append(describeAd(param))
                    .append(ByteStringDecoder.decode(byteArrayOf(), 85))
                    .append(error?.toText())
                    .toString()
            )
        }
    }

    /**
     * Message layout is prefix, summary, space, status label, the raw code in brackets, space,
     * then optional error text; an unmapped status such as 9 gives an empty label followed by
     * "[9]".
     */
    override fun onStatusChanged(param: ReadyParam, status: Int) {
        val title = StringDecoder.decode(byteArrayOf(), 239)
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 94)).append(describeAd(param))
            .append(' ')
        // Stays empty unless status is 4 and param.error is non-null, so the message then ends
        // with the trailing space.
        var errorText = ""
        // append returns the same builder, so statusBuilder and builder are one object.
        val statusBuilder = builder.append(
            when (status) {
                1 -> StringDecoder.decode(byteArrayOf(), 215)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 104)
                3 -> StringDecoder.decode(byteArrayOf(), 167)
                2 -> StringDecoder.decode(byteArrayOf(), 155)
                5 -> StringDecoder.decode(byteArrayOf(), 229)
                6 -> ByteStringDecoder.decode(byteArrayOf(), 22)
                7 -> ByteStringDecoder.decode(byteArrayOf(), 215)
                8 -> StringDecoder.decode(byteArrayOf(), 111)
                else -> ""
            } + "[" + status + "]"
        ).append(' ')
        // 状态 4 时附加错误详情，空字段跳过
        if (status == 4) {
            val error = param.error
            if (error != null) {
                val errorBuilder = StringBuilder()
                // Code, message and detail each sit between two decoded texts and are skipped when
                // null or empty; extra gets only a leading text.
                errorBuilder.append(StringDecoder.decode(byteArrayOf(), 42))
                val code = error.code
                if (!code.isNullOrEmpty()) {
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 108))
                    errorBuilder.append(error.code)
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 79))
                }
                val message = error.message
                if (!message.isNullOrEmpty()) {
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 43))
                    errorBuilder.append(error.message)
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 48))
                }
                val detail = error.detail
                if (!detail.isNullOrEmpty()) {
                    errorBuilder.append(StringDecoder.decode(byteArrayOf(), 40))
                    errorBuilder.append(error.detail)
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 188))
                }
                val extra = error.extra
                if (!extra.isNullOrEmpty()) {
                    errorBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 41))
                    errorBuilder.append(error.extra)
                }
                // The assembled error text goes through SpanHelper.build with fixed arguments, and
                // its result is what gets logged.
                errorText = SpanHelper.build(byteArrayOf(2), 95, errorBuilder)
            }
        }
        // The title decoded at the start is passed as the first argument, the built line as the
        // second.
        AdLogger.logInfo(title, statusBuilder.append(errorText).toString())
    }

    companion object {
        @JvmField
        val reporterHolder: Lazy<AdEventReporter> = LazyFactory.unsafeLazy { AdEventReporter() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 101)
        }
    }
}
