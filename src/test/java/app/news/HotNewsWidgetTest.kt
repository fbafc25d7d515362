package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.appwidget.hotword.HotWordWidgetService
import app.net.response.PageInfo
import app.news.databinding.ResourceIds
import app.widget3.WidgetProvider
import app.work.WorkTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsWidgetTest {

    @After
    fun reset() {
        NewsTestData.reset()
        WidgetProvider.stateRef.set(PageInfo())
    }

    private fun refreshFromTheWidget() {
        // The refresh button's action is a hidden string, empty at run time.
        WidgetProvider().onReceive(WorkTestSupport.context, Intent().setAction(""))
        // The worker runs off the test thread and ends on the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (WidgetProvider.pageInfo.pageNum == 1 && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRefreshRunsTheWorkerWhoseFirstEightHotWordsTheListShows() {
        WorkTestSupport.start()
        NewsTestData.configure("app-1")
        NewsTestData.feed(10)

        refreshFromTheWidget()

        val list = HotWordWidgetService.HotWordViewsFactory(WorkTestSupport.context)
        list.onDataSetChanged()
        val row = list.getViewAt(0).apply(WorkTestSupport.context, FrameLayout(WorkTestSupport.context))
        assertEquals("1word 1", row.findViewById<TextView>(ResourceIds.item_hot_text_tv).text.toString())
        assertEquals(8, list.hotWords!!.size)
        assertEquals(3, WidgetProvider.pageInfo.pageNum)
        assertEquals("word 1", WidgetProvider.pageInfo.token)
    }

    @Test
    fun withoutHotWordsTheListShowsItsEmptyState() {
        WorkTestSupport.start()
        NewsTestData.configure("app-1")

        refreshFromTheWidget()

        assertEquals(2, WidgetProvider.pageInfo.pageNum)
        val list = HotWordWidgetService.HotWordViewsFactory(WorkTestSupport.context)
        list.onCreate()
        val row = list.getViewAt(0).apply(WorkTestSupport.context, FrameLayout(WorkTestSupport.context))
        assertEquals(View.VISIBLE, row.findViewById<TextView>(ResourceIds.item_empty_tv).visibility)
    }
}
