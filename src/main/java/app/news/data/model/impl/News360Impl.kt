package app.news.data.model.impl

import app.ads.model.AdSlot2
import app.ads.model.AdLifecycleListener
import app.ads.model.KeyValuePair
import app.ads.model.SlotViews
import android.content.Context
import app.connection.Settings2
import app.media.model2.ValueConsumer
import app.cache2.AppHolder
import app.cache2.FileUtils2
import app.media.model2.Result
import app.network.client.DownloadApi
import app.news.data.model.NewsSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The news of the app's server, through NewsServiceFactory's client: a page of a channel is a
 * JSON list of news items (`news?channel=&page=`), the channels of a type a JSON list of
 * key/value pairs (`news/channels?type=`). A channel's news are kept in a file
 * (News360WriteToCache, News360CacheReadCoroutine). A tap on an item's view opens its article
 * (FeedCardClickListener with a ClickBinder).
 */
class News360Impl : NewsSource {

    private val api: Lazy<DownloadApi> = lazy(NewsServiceFactory)

    fun getCacheFile(key: String): File = getCacheFile(this, key)

    override suspend fun loadNews(channel: KeyValuePair, size: Int): Result<List<AdSlot2>> = load(channel.value, size)

    override suspend fun loadDefaultNews(size: Int): Result<List<AdSlot2>> = load("", size)

    override suspend fun getCachedNews(channel: KeyValuePair): List<AdSlot2>? =
        News360CacheReadCoroutine(this, channel.value).read()?.onEach(::bindClick)

    override suspend fun getChannels(type: Int): Result<List<KeyValuePair>> =
        fetch("news/channels?type=$type", object : TypeToken<List<KeyValuePair>>() {})

    override suspend fun cacheNews(channel: KeyValuePair, news: List<AdSlot2>?): Boolean =
        news != null && withContext(Dispatchers.IO) { News360WriteToCache(news, this@News360Impl, channel.value)() }

    private suspend fun load(channel: String, page: Int): Result<List<AdSlot2>> =
        fetch("news?channel=$channel&page=$page", NewsListTypeToken()).also { it.value?.forEach(::bindClick) }

    /** An item's view opens its article; the listener is the one its page registered. */
    private fun bindClick(slot: AdSlot2) {
        slot.views = ValueConsumer<SlotViews> { views ->
            val binder = ClickBinder(views.anchorView.context, slot, lazy { Settings2.getInstance().getEntry(views.slotId) })
            views.anchorView.setOnClickListener(FeedCardClickListener(binder))
        }
    }

    class ClickBinder(
        @JvmField val context: Context,
        @JvmField val slot: AdSlot2,
        @JvmField val listenerLazy: Lazy<AdLifecycleListener?>,
    )

    private suspend fun <T> fetch(url: String, type: TypeToken<List<T>>): Result<List<T>> = try {
        val body = api.value.downloadFile(url).await().string()
        val items: List<T>? = Gson().fromJson(body, type.type)
        if (items.isNullOrEmpty()) Result(1, "") else Result(0, "", items)
    } catch (e: Exception) {
        Result(1, e.message)
    }

    companion object {
        private val instanceLazy = lazy { News360Impl() }

        fun getInstance(): News360Impl = instanceLazy.value

        @JvmStatic
        fun getCacheFile(cache: News360Impl, key: String): File =
            File(File(FileUtils2.getDiskCacheDir(AppHolder.context), "news360"), FileUtils2.digestHex(key))
    }
}
