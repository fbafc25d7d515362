/*
 * Drives the hot-news home-screen widget end to end. A refresh broadcast makes the widget provider
 * run a worker off the test thread, and the helper polls the provider's shared page info until its
 * page number moves. The remote-views factory then reads the stored hot words to build its rows.
 * The last test checks the back-off delays the two workers use to reschedule themselves.
 */
package app.news

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.util.Calendar
import app.appwidget.hotword.HotWordWidgetService
import app.net.response.PageInfo
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.news.databinding.ResourceIds
import app.widget3.WidgetProvider
import app.work.WorkTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsWidgetTest {

    @After
    fun reset() {
        NewsTestData.reset()
        // A fresh PageInfo is put back because the refresh helper waits on its page number and the
        // tests assert on that number.
        WidgetProvider.stateRef.set(PageInfo())
    }

    private fun refreshFromTheWidget() {
        // The refresh button's action is a hidden string, empty at run time.
        WidgetProvider().onReceive(WorkTestSupport.context, Intent().setAction(""))
        // The worker runs off the test thread and ends on the main looper.
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling the main looper on each pass, until the page number
        // leaves 1; that change is taken as the sign the worker finished. Ten fed words bring it
        // to 3, no words to 2.
        while (WidgetProvider.pageInfo.pageNum == 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle delivers anything posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRefreshRunsTheWorkerWhoseFirstEightHotWordsTheListShows() {
        WorkTestSupport.start()
        NewsTestData.configure("app-1")
        NewsTestData.feed(10)

        refreshFromTheWidget()

        val list = HotWordWidgetService.HotWordViewsFactory(WorkTestSupport.context)
        // onDataSetChanged makes the factory pull the words the worker stored.
        list.onDataSetChanged()
        val row = list.getViewAt(0).apply(WorkTestSupport.context, FrameLayout(WorkTestSupport.context))
        // The row text prefixes the rank: rank 1 plus the hot word "word 1" reads "1word 1".
        assertEquals("1word 1", row.findViewById<TextView>(ResourceIds.item_hot_text_tv).text.toString())
        // Ten words were fed, yet the list holds only the first eight.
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
        // onCreate alone is enough here; with no words, position 0 yields the empty-state row.
        list.onCreate()
        val row = list.getViewAt(0).apply(WorkTestSupport.context, FrameLayout(WorkTestSupport.context))
        assertEquals(View.VISIBLE, row.findViewById<TextView>(ResourceIds.item_empty_tv).visibility)
    }

    @Test
    fun theClockComesBackAtTheNextFullMinuteAndTheHotWordsEveryTenMinutes() {
        // Seconds left in the current minute are read before and after the call, since the clock
        // can tick between reads; at 12:00:45 both give 15, so a delay of 15000 ms passes.
        val before = 60L - Calendar.getInstance()[Calendar.SECOND]
        val clock = HotTimeWorker().getBackoffDelay(1)
        val after = 60L - Calendar.getInstance()[Calendar.SECOND]
        assertTrue(clock % 1000 == 0L && (clock / 1000 == before || clock / 1000 == after))
        // 600 000 ms is ten minutes.
        assertEquals(600_000L, HotNewsWorker().getBackoffDelay(1))
    }
}
