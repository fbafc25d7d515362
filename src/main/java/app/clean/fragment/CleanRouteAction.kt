/*
 * Handles a chosen Option: it makes sure the shared JunkCacheHolder exists, records the option's
 * handler in it, opens a routed page, then logs one analytics event picked by option type. The
 * route extras carry option.type and owner.cleanType. The event value comes from the same
 * owner.cleanType, so both reflect the fragment's current mode.
 */
package app.clean.fragment

import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.events.AnalyticsTracker
import app.model.sync.Option
import app.util.ByteStringDecoder
import app.cache.holder.JunkCacheHolder
import app.text.StringDecoder

/**
 * 清理路由Action
 *
 * 记录所选项，按其类型跳转到对应页面并上报事件。
 */
internal class CleanRouteAction(
    private val owner: TxCleanFragment
) : (Option) -> Unit {
    override fun invoke(option: Option) {
        // 首次使用时创建共享实例
        if (JunkCacheHolder.instance == null) {
            JunkCacheHolder.instance = JunkCacheHolder(null)
        }
        val cacheHolder = JunkCacheHolder.instance!!
        // option.handler must be non-null, or !! throws before any navigation or logging happens.
        cacheHolder.record(ByteStringDecoder.decode(byteArrayOf(), 118), option.handler!!)
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 176))
            .withInt(StringDecoder.decode(byteArrayOf(), 130), option.type)
            .withInt(StringDecoder.decode(byteArrayOf(), 75), owner.cleanType)
            .navigation()
        // Option types other than 2, 3 and 4 still navigate but log no event; e.g. type 3 with
        // cleanType 4 logs the type-3 event name with the value for 4.
        when (option.type) {
            // Each branch maps cleanType 2 and 4 to their own values and any other cleanType to a
            // shared fallback.
            2 -> AnalyticsTracker.logErrorEvent(ByteStringDecoder.decode(byteArrayOf(), 20), when (owner.cleanType) {
                2 -> StringDecoder.decode(byteArrayOf(), 12)
                4 -> StringDecoder.decode(byteArrayOf(), 139)
                else -> ByteStringDecoder.decode(byteArrayOf(), 160)
            })
            3 -> AnalyticsTracker.logErrorEvent(StringDecoder.decode(byteArrayOf(), 185), when (owner.cleanType) {
                2 -> StringDecoder.decode(byteArrayOf(), 12)
                4 -> StringDecoder.decode(byteArrayOf(), 139)
                else -> ByteStringDecoder.decode(byteArrayOf(), 160)
            })
            4 -> AnalyticsTracker.logErrorEvent(ByteStringDecoder.decode(byteArrayOf(), 35), when (owner.cleanType) {
                2 -> StringDecoder.decode(byteArrayOf(), 12)
                4 -> StringDecoder.decode(byteArrayOf(), 139)
                else -> ByteStringDecoder.decode(byteArrayOf(), 160)
            })
        }
    }
}
