package app.news.data.model

import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.media.model2.Result

/**
 * A source of news: pages of a channel, its channels, and the news kept for a channel.
 * BaiduNews (the content SDK) and News360Impl (the app's server) are the two.
 */
interface NewsSource {
    suspend fun loadNews(channel: KeyValuePair, size: Int): Result<List<AdSlot2>>

    suspend fun loadDefaultNews(size: Int): Result<List<AdSlot2>>

    suspend fun getCachedNews(channel: KeyValuePair): List<AdSlot2>?

    suspend fun getChannels(type: Int): Result<List<KeyValuePair>>

    suspend fun cacheNews(channel: KeyValuePair, news: List<AdSlot2>?): Boolean

    /** The names that NewsLoadManager and NewsCacheManager call the same members by. */
    suspend fun loadSingleNews(size: Int): Result<List<AdSlot2>> = loadDefaultNews(size)

    suspend fun saveNews(channel: KeyValuePair, news: List<AdSlot2>?): Boolean = cacheNews(channel, news)

    suspend fun loadTabs(type: Int): Result<List<KeyValuePair>> = getChannels(type)

    suspend fun load(type: Int): Result<List<KeyValuePair>> = getChannels(type)

    suspend fun fetchHistory(channel: KeyValuePair): List<AdSlot2>? = getCachedNews(channel)
}
