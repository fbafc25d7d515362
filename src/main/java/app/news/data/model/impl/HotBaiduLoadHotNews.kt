/*
 * Loads ad slots for one channel and keyword, but first requires current settings, their app info
 * and a non-empty app id, returning a Result with code 1 when any is missing.
 */
package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.text.StringDecoder
import app.connection.Settings2
import app.media.model2.Result

/**
 * 热门咨询获取类
 */
class HotBaiduLoadHotNews(
    private val repository: CpuAdLoader,
    private val channelId: Int,
    private val keyword: String,
) {
    suspend operator fun invoke(): Result<List<AdSlot2>> {
        val appInfo = Settings2.holder.instance.current
            ?: return Result(1, StringDecoder.decode(byteArrayOf(),165))

        val info = appInfo.appInfo ?: return Result(1, StringDecoder.decode(byteArrayOf(),106))

        val appId = info.appId
        if (appId.isNullOrEmpty()) {
            return Result(1, StringDecoder.decode(byteArrayOf(),66))
        }

        // The key comes from the loader class itself, so every instance sends the same key.
        val key = CpuAdLoader.encodedValue

        // A null reply from the loader also becomes a code-1 Result, so callers never receive
        // null.
        return repository.loadAd(channelId, appId, key, 15, keyword)
            ?: Result(1, StringDecoder.decode(byteArrayOf(),34))
    }
}
