/*
 * Splices ad placeholders into pages of hot-news items at a fixed spacing and loads those pages on
 * the IO dispatcher, posting results to separate refresh and load-more LiveData. mergeAds keeps
 * the ad spacing in isRefresh and offset between calls, so pages must be merged in the order they
 * are shown. A call with clear set starts the spacing again.
 */
package app.feed.news.listener

import androidx.lifecycle.MutableLiveData
import app.media.model2.Result
import app.ads.model.AdLifecycleListener
import app.ads.model.AdSlot2
import app.feed.ad.NewsAdOptions
import app.feed.item.NewsAdItem
import app.feed.repository.NewsRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import app.connection.Settings2

class FragmentMainScrollPartBinding(
    private val repository: NewsRepository
) : BaseViewModel() {
    /**
     * Last page that loaded successfully; zero until the first success.
     */
    private var pageCounter = AtomicInteger(0)
    /**
     * Chooses which setting getAdCount returns; cleared once the first ad of a refresh is placed.
     */
    var isRefresh: Boolean = true
    var offset = 0
    var mode: String = ""
    var listener: String = ""
    var adListener: AdLifecycleListener? = null
    val refreshResult = MutableLiveData<
            Result<List<AdSlot2>>
            >()
    val loadMoreResult = MutableLiveData<
            Result<List<AdSlot2>>
            >()

    // Position of the first ad after a refresh, otherwise the spacing between ads.
    fun getAdCount(): Int {
        val hotConfigRows = Settings2.getInstance()
        return if (isRefresh) hotConfigRows.retryCount else hotConfigRows.maxRetries
    }

    // Inserts ad entries into a copy of the list; offset carries the spacing over to the next page.
    fun mergeAds(clear: Boolean, list: List<Any>): List<Any> {
        val items = list.toMutableList()
        if (clear) {
            isRefresh = true
            offset = 0
        }
        // Items still needed before the next ad; zero or less means an ad goes first.
        var i = (getAdCount() - offset).coerceAtLeast(0)
        while (i < items.size) {
            items.add(
                i,
                NewsAdItem(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 88),
                    NewsAdOptions.loadConfig(),
                    NewsAdOptions.showConfig()
                )
            )
            // Switching here makes every later gap in this call use the between-ads spacing.
            isRefresh = false
            i += getAdCount() + 1
        }
        // Example: refresh spacing 3, between-ads spacing 5, ten items: ads go in at 3 and 9, i
        // ends at 15, offset = 12 - 10 = 2, so the next page places its first ad after 3 items.
        offset = items.size - (i - getAdCount())
        return items
    }

    fun loadHotNews(firstPage: Boolean) {
        launch {
            val nextPage = if (firstPage) 1 else pageCounter.get() + 1
            val dataSource = repository.hotNewsSource
            val name = listener
            val result = withContext(Dispatchers.IO) {
                dataSource.loadHotNews(nextPage, name)
            }
            // A failed load leaves the counter alone, so the next load-more asks for the same page
            // again.
            if (result.isSuccess) pageCounter.set(nextPage)
            if (firstPage) refreshResult.setValue(result) else loadMoreResult.setValue(result)
        }
    }

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 18)
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 224)
        }
    }
}
