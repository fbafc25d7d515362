/*
 * Tests the single-list view model directly, without a screen. One test loads the first page and
 * the next from the SDK feed and checks the page counter. The other inserts ad entries into plain
 * rows and follows how the ad spacing carries from one page to the next while ads are switched on.
 */
package app.news

import app.ads.model.AdProviderConfig
import app.cache2.PrefsStore
import app.connection.Settings2
import app.feed.refresh.NewsSingleViewModel
import app.feed.refresh.NewsSingleViewModelFactory
import app.feed.refresh.loadNews
import app.media.model2.Result
import app.net.response.NamedEntry
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsSingleListTest {

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh model and page counter.
     */
    private val model = NewsSingleViewModelFactory().create(NewsSingleViewModel::class.java)

    @After
    fun reset() {
        NewsTestData.reset()
        // Ads are switched off again so the enabled flag cannot reach another test.
        Settings2.getInstance().enabled = false
        // The preference under that key is cleared so a cache time left by this run cannot block a
        // later load.
        PrefsStore.prefs.edit().remove("").commit()
    }

    @Test
    fun aRefreshLoadsTheFirstPageAndPagingTheNext() = runBlocking {
        // The placement whose id is the hidden (empty) string reads the content SDK.
        val config = AdProviderConfig("")
        config.appInfo = Gson().fromJson("{\"appid\":\"app-1\"}", AdProviderConfig.AppInfo::class.java)
        Settings2.getInstance().listeners.value = Result(0, "", config)
        NewsTestData.feed(15)

        // A refresh (true) loads the first page: ten of the fifteen items.
        model.loadNews(true, null)
        assertEquals(10, model.historyEvents.value!!.value!!.size)

        // Paging (false) appends the rest, items 11 to 15, and moves the counter to 2.
        model.loadNews(false, null)
        assertEquals(listOf("news 11", "news 15"), model.historyUpdates.value!!.value!!.let { listOf(it.first().slotName, it.last().slotName) })
        assertEquals(2, model.pageCounter.get())
    }

    @Test
    fun anAdRowFollowsTheFirstRowsAndThenEveryPageUnlessAdsAreOff() {
        val items = (1..10).map { "item $it" }
        val context = RuntimeEnvironment.getApplication()
        // The first ad after retryCount (1) rows, then one after every maxRetries (3) rows.
        Settings2.getInstance().enabled = true
        val merged = model.insertAds(context, true, items)
        // Trace: item 1 at index 0, an ad at 1, items 2 to 4, an ad at 5, items 5 to 7, an ad at
        // 9, then items 8 to 10 at indices 10 to 12.
        assertEquals(listOf(1, 5, 9), merged.indices.filter { merged[it] is NamedEntry })
        // The rows past the last ad count towards the next page's first ad.
        val next = model.insertAds(context, false, items)
        // Items 8 to 10 follow the last ad, already three rows, so the next page opens with an ad
        // at index 0.
        assertEquals(0, next.indexOfFirst { it is NamedEntry })

        Settings2.getInstance().enabled = false
        // With ads off the rows come back unchanged.
        assertEquals(items, model.insertAds(context, true, items))
    }
}
