/*
 * Keeps the state for one news feed screen: it loads history entries into LiveData and inserts ad
 * entries into item lists at page-sized intervals. loadHistory fetches through the data source of
 * the NewsLoadManager instance and publishes only non-empty results to historyEvents. insertAds,
 * getPageSize, offset and isFirstPage work together across calls: a refresh resets the state, and
 * each call records how many items follow its last ad so that the next call keeps the same
 * spacing.
 */
package app.feed.refresh

import android.content.Context
import app.ads.model.AdLifecycleListener
import app.ads.model.AdSlot2
import app.ads.model.KeyValuePair
import app.connection.Settings2
import app.media.model2.Result
import app.net.response.NamedEntry
import app.news.ads.AdEntryDefaults
import app.news.cache.NewsLoadManager
import app.news.repo.NewsRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    val repository: NewsRepository
) : BaseViewModel() {

    val historyEvents = MutableLiveData<Result<List<AdSlot2>>>()
    val historyUpdates = MutableLiveData<Result<List<AdSlot2>>>()

    /**
     * Number of items after the last inserted ad, carried from one insertAds call into the next; a
     * refresh resets it to 0.
     */
    var offset = 0
    var pageCounter = AtomicInteger(0)
    var isFirstPage = true

    suspend fun loadHistory(
        filter: KeyValuePair?
    ) {
        val loadManager = NewsLoadManager.getInstance()
        val searchObj = filter ?: KeyValuePair(
            key   = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 214),
            value = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 80)
        )

        val day = loadManager
            .getDataSource()
            .fetchHistory(searchObj)

        // Null or empty results leave historyEvents unchanged, so observers keep the previous
        // value. LiveData.setValue must run on the main thread, so this must be called from a
        // main-thread coroutine.
        if (!day.isNullOrEmpty()) {
            historyEvents.setValue(
                Result(
                    code = 0,
                    message = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 23),
                    data = day
                )
            )
        }
    }

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 223)
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 109)
        }
    }

    /**
     * The first page reads retryCount and later pages read maxRetries, so the two can have
     * different sizes.
     */
    fun getPageSize(): Int {
        return if (isFirstPage) {
            Settings2.getCurrent().retryCount

        } else {
            Settings2.getCurrent().maxRetries

        }
    }

    fun resolveSource(contextUrl: String): AdLifecycleListener? {
        return Settings2.getCurrent().findSourceForContext(contextUrl)
    }

    fun insertAds(
        context: Context,
        isRefresh: Boolean,
        items: List<Any>
    ): List<Any> {
        if (Settings2.getCurrent().globalKillSwitch) return items

        val mutable = items.toMutableList()
        if (isRefresh) {
            isFirstPage = true
            offset = 0
        }

        val pageSize = getPageSize()
        // Example: page size 5, 12 items, offset 0. Ads go in at 5 and 11, since each index counts
        // the ad just added. The loop stops at 17 with 14 entries, and offset becomes 14 - 12 = 2,
        // so the next call puts its first ad after 3 items.
        var adPosition = pageSize - offset
        if (adPosition < 0) adPosition = 0

        // Put an ad entry after every page of items
        while (adPosition < mutable.size) {
            mutable.add(
                adPosition,
                NamedEntry(
                    name = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 249),
                    primaryFactory = AdEntryDefaults.defaultFirst(),
                    secondaryFactory = AdEntryDefaults.defaultSecond()
                )
            )

            isFirstPage = false
            adPosition += 1 + getPageSize()
        }
        // Carry the items past the last ad slot over to the next page
        offset = mutable.size - (adPosition - getPageSize())
        return mutable
    }
}
