package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdSlot2
import app.feed.refresh.NewsSingleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news list's rows: each display type through its row holder (app/news/ad/viewholder). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h640dp")
class NewsRowsTest {

    @Before
    fun configure() {
        NewsTestData.reset()
        NewsTestData.configure("app-1", placement = "")
    }

    @After
    fun reset() = NewsTestData.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): NewsSingleFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsSingleFragment.newInstance("", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val end = System.currentTimeMillis() + 10_000
        do { Thread.sleep(20); idle() } while (page.binding.refreshLayout.isRefreshing && System.currentTimeMillis() < end)
        return page
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aTextAndAnImageRowShowTheirNewsAndATapOnTheTitleOpensTheArticle() {
        com.baidu.mobads.sdk.api.NativeCPUManager.offer(NewsTestData.DEFAULT_CHANNEL, listOf(
            com.baidu.mobads.sdk.api.BasicCPUData("news 1", "http://localhost/news/1.html").apply { desc = "desc 1" },
            com.baidu.mobads.sdk.api.BasicCPUData("news 2", "http://localhost/news/2.html").apply { imageUrls.add("http://localhost/2.png") },
        ))
        val page = open()
        val list = page.binding.recyclerView
        assertEquals("news 1", list.row(0).text(R.id.news_item_title))
        assertEquals("desc 1", list.row(0).text(R.id.news_item_subtitle))
        assertEquals("news 2", list.row(1).text(R.id.news_item_subtitle))
        list.row(1).findViewById<View>(R.id.news_item_title).performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://localhost/news/2.html", started.dataString)
    }

    @Test
    fun theContentsAdRowShowsItsAdAndItsCloseClickHidesIt() {
        NewsTestData.feed(1)
        val page = open()
        val ad = AdSlot2().apply { type = 5; slotName = "ad"; description = "an ad" }
        val three = AdSlot2().apply { type = 4; slotName = "three"; keywords = mutableListOf("a", "b", "c") }
        val two = AdSlot2().apply { type = 4; slotName = "two"; keywords = mutableListOf("a", "b") }
        page.getListAdapter().addItems(listOf(ad, three, two))
        idle()
        val list = page.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 5000)
        assertEquals("ad", list.row(1).text(R.id.news_item_title))
        assertEquals("an ad", list.row(1).text(R.id.news_item_subtitle))
        assertEquals(View.VISIBLE, list.row(2).findViewById<View>(R.id.news_item_images).visibility)
        // a three-picture row given two pictures shows them
        assertEquals(View.VISIBLE, list.row(3).findViewById<View>(R.id.news_item_images).visibility)

        list.row(1).findViewById<View>(R.id.news_item_ad_container).performClick()
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 5000)
        assertEquals(View.GONE, list.row(1).findViewById<View>(R.id.news_item_ad_container).visibility)
    }
}
