package app.search

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.page.PageContainerActivity
import app.cache.holder.JunkCacheHolder
import app.hotspot.history.HotspotService
import app.network.HotspotRedirect
import app.search.result.SearchKeysDelegate
import app.search.result.SearchResultFragment
import app.search.result.SearchViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        HotspotRedirect.install(server)
    }

    @After
    fun stop() {
        server.shutdown()
        HotspotRedirect.clear()
        JunkCacheHolder.instance.put(PageContainerActivity.keyFragment, null)
    }

    private fun words(vararg keywords: String) =
        keywords.joinToString(",", "[", "]") { """{"keyword":"$it","searches":1}""" }

    private fun openSearch(): SearchingActivity {
        // The page container shows the fragment its caller hands it through JunkCacheHolder.
        JunkCacheHolder.instance.put(PageContainerActivity.keyFragment, Fragment())
        return Robolectric.buildActivity(SearchingActivity::class.java).setup().get()
    }

    @Test
    fun theHotWordsComeFromTheServerAndATappedWordOpensItsResultPage() {
        server.enqueue(MockResponse().setBody("""{"success":1,"result":{"topwords":${words("rain", "snow")}}}"""))
        val activity = openSearch()
        val model = ViewModelProvider(activity)[SearchViewModel::class.java]

        val hotWords = runBlocking { model.fetchHotwords() }
        assertEquals(listOf("rain", "snow"), hotWords.map { it.keyword })

        val delegate = SearchKeysDelegate { model.openSearchResult(it.keyword, activity) }
        val row = delegate.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))
        delegate.onBindViewHolder(row, hotWords[0])
        assertEquals("rain", (row.itemView as TextView).text.toString())

        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager
            .findFragmentByTag(SearchResultFragment::class.java.name) as SearchResultFragment
        // The search address before the word is hidden (empty): the page loads the word itself.
        assertEquals("rain", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun theHotWordsAreKeptForAnHourAndStayWhenTheServerFails() {
        val store = HotspotService.service.value
        store.saveHistory("", words("fog"))
        val model = ViewModelProvider(openSearch())[SearchViewModel::class.java]

        // Fresh: the kept list, with no call.
        assertEquals(listOf("fog"), runBlocking { model.fetchHotwords() }.map { it.keyword })
        assertEquals(0, server.requestCount)

        // Older than an hour: the server is asked; when it fails, the kept list stays.
        RuntimeEnvironment.getApplication().getSharedPreferences("hotspot_history", 0)
            .edit().putLong("#time", System.currentTimeMillis() - 2 * 3_600_000L).commit()
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(listOf("fog"), runBlocking { model.fetchHotwords() }.map { it.keyword })
        assertEquals(1, server.requestCount)
    }

    @Test
    fun backFromAResultPageShowsTheSearchAgainAndASecondBackClosesIt() {
        val activity = openSearch()
        ViewModelProvider(activity)[SearchViewModel::class.java].openSearchResult("rain", activity)
        shadowOf(Looper.getMainLooper()).idle()

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.name))
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
