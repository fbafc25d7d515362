/*
 * Tests the single news list over the SDK feed and the tabbed news page built from it. Each page
 * is added to a bare activity, and the tests then poll the main looper until refreshing or loading
 * stops, bounded by ten seconds. The checks cover the first page of ten, paging to the rest on
 * scroll, a tap opening the article, the empty view with reload, and one tab and list page per
 * channel.
 */
package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.model.AdSlot2
import androidx.fragment.app.Fragment
import app.feed.refresh.NewsSingleFragment
import app.news.multi.NewsMultiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h320dp")
class NewsListsTest {

    @Before
    fun configure() {
        // Reset runs before configuring as well, so state left by another test class cannot leak
        // into the config set here.
        NewsTestData.reset()
        // The placement whose id is the hidden (empty) string reads the content SDK.
        NewsTestData.configure("app-1", placement = "")
    }

    @After
    fun reset() = NewsTestData.reset()

    private fun <F : Fragment> show(page: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /**
     * Every list opened here waits for its first load before the test reads it.
     */
    private fun open() = show(NewsSingleFragment.newInstance("", null)).also { awaitLoaded(it) }

    private fun awaitLoaded(page: NewsSingleFragment) {
        val end = System.currentTimeMillis() + 10_000
        // The sleep comes before the check so that the load has begun refreshing when the flag is
        // first read.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (page.binding.refreshLayout.isRefreshing && System.currentTimeMillis() < end)
    }

    /**
     * Only AdSlot2 items are kept, so other row kinds in the adapter do not shift the expected
     * titles.
     */
    private fun NewsSingleFragment.news() = getListAdapter().items.filterIsInstance<AdSlot2>().map { it.slotName }

    @Test
    fun theListShowsTheFirstPagePagesAtItsEndAndATapOpensTheArticle() {
        NewsTestData.feed(15)
        val page = open()
        // Fifteen items are fed but the first page holds ten.
        assertEquals((1..10).map { "news $it" }, page.news())

        // Scrolled to its end, the list asks for the next page.
        val list = page.binding.recyclerView
        // A scroll far past the end reaches the last row, which triggers the next page.
        list.scrollBy(0, 100_000)
        val end = System.currentTimeMillis() + 10_000
        // The next page loads asynchronously; the loop waits until all fifteen items are listed or
        // ten seconds pass.
        while (page.news().size < 15 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals((1..15).map { "news $it" }, page.news())

        // Row 0's holder was recycled while scrolled away, so the list returns to the top and
        // idles before the tap.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.news_item_title).performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        // A tap on the title opens the article's address as an ACTION_VIEW intent, not in the
        // app's own web page.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://localhost/news/1.html", started.dataString)
    }

    @Test
    fun aListWithoutNewsShowsTheEmptyViewAndAReloadAsksAgain() {
        val page = open()
        assertEquals(View.VISIBLE, page.binding.emptyLayout.emptyView.visibility)

        NewsTestData.feed(3)
        page.reload()
        awaitLoaded(page)
        assertEquals(listOf("news 1", "news 2", "news 3"), page.news())
    }

    @Test
    fun theTabbedNewsShowsATabAndAListPageForEachChannel() {
        NewsTestData.feed(3)
        val page = show(NewsMultiFragment())
        val end = System.currentTimeMillis() + 10_000
        // The tabbed page shows its loading view until its channels arrive.
        while (page.binding.loadingView.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val channels = page.pagerAdapter.items!!
        // Each channel gets its own tab, so the two counts match.
        assertEquals(channels.size, page.binding.tabLayout.tabCount)
        assertTrue(channels.isNotEmpty())
        // The first channel's list page loads on its own and is awaited separately.
        val first = page.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first()
        awaitLoaded(first)
        assertEquals(listOf("news 1", "news 2", "news 3"), first.news())
    }
}
