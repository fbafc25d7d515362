/*
 * Loads a page of news slots from one of two sources and writes page 1 to the cache. The source
 * depends on the id from getUserId. That id is the current Settings2 entry's placement id, with a
 * decoded fallback when the entry or the id is absent. Matching a decoded constant picks
 * BaiduNews, and any other id picks News360Impl.
 */
package app.news.cache

import app.util.ByteStringDecoder

import app.text.StringDecoder

import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.connection.Settings2
import app.connection.LabelProvider
import app.log.logInfo
import app.media.model2.Result
import app.news.data.model.NewsSource
import app.news.data.model.impl.BaiduNews
import app.news.data.model.impl.News360Impl

class NewsLoadManager {
    companion object {
        /**
         * The lazy delegate runs the factory once, on first access. JvmName renames the getter so
         * it does not clash with getInstance on the JVM.
         */
        @get:JvmName("instanceValue") val instance by lazy(NewsLoadManagerFactory)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 46)
        }

        fun getInstance(): NewsLoadManager {
            return instance
        }
    }

    fun getDataSource(): NewsSource {
        val userId = getUserId()
        // The id is read again on every call, so a change to the current Settings2 entry affects
        // the next fetch or save.
        return if(userId == StringDecoder.decode(byteArrayOf(), 120)) {
            BaiduNews.getInstance()
        }else{
            News360Impl.getInstance()
        }
    }

    /** The names the single-channel list calls the user id and a page's load by. */
    val userId: String @JvmName("userIdValue") get() = getUserId()

    suspend fun loadPage(params: KeyValuePair?, index: Int): Result<List<AdSlot2>> = loadNews(params, index)

    fun getUserId(): String {
        // Without a current entry a different default id is used than for a missing placement id
        val current = Settings2.getInstance().getCurrent()
            ?: return StringDecoder.decode(byteArrayOf(), 137)
        return current.placementId ?: ByteStringDecoder.decode(byteArrayOf(), 92)
    }

    suspend fun loadNews(params: KeyValuePair?, index: Int):
        Result<List<AdSlot2>>
    {
        var result: Result<List<AdSlot2>>? = null
        // Non-null params take the keyed load; null takes the single-channel load.
        if(params!=null) result = getDataSource().loadNews(params, index)
        else result = getDataSource().loadSingleNews(index)

        // When params is null, a fixed decoded pair stands in so the save still has a key.
        val saveParams = params ?: KeyValuePair(ByteStringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 159))

        // Only the first page is written to the cache
        when(index) {
            1 -> {
                // The save's return value is appended to the log message.
                val saved = getDataSource().saveNews(saveParams, result.value)
                LabelProvider.NEWS.logInfo(StringDecoder.decode(byteArrayOf(), 86), ByteStringDecoder.decode(byteArrayOf(), 166) + saved)
            }
        }

        return result
    }
}
