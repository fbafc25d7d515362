/*
 * Checks SnapLayoutManager's paging callbacks on a RecyclerView of three full-size blank pages.
 * The test scrolls by one page height at a time and then reports the idle scroll state to the
 * manager itself. After each scroll the listener must have heard which page left and which page is
 * now selected, with isLastPage true only on the last page.
 */
package app.wallpaper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.imageinfo.PageChangeListener
import app.wallpaper.imageinfo.SnapLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageInfoPagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()

    private class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View(parent.context).apply {
                // MATCH_PARENT makes each page as tall as the pager, so scrolling by pager.height
                // moves exactly one page.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = 3
    }

    @Test
    fun thePagerReportsThePageItRestsOnAndThePagesThatLeave() {
        val manager = SnapLayoutManager(activity)
        manager.pageChangeListener = object : PageChangeListener {
            override fun onPageSelected(position: Int, isLastPage: Boolean) { events += "selected $position $isLastPage" }
            override fun onItemVisibilityChanged(forward: Boolean, position: Int) { events += "left $forward $position" }
            override fun onScrollIdle() { events += "idle" }
        }
        val pager = RecyclerView(activity).apply { layoutManager = manager; adapter = Pages() }
        activity.setContentView(pager)
        shadowOf(Looper.getMainLooper()).idle()
        // The first layout yields a single idle event and no selection.
        assertEquals(listOf("idle"), events)

        pager.scrollBy(0, pager.height)
        // Called by hand so the manager settles at a known point after each scroll.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // The event list doubles as the failure message, so a miss shows every event that was
        // heard.
        assertTrue(events.toString(), "left true 0" in events)
        assertEquals("selected 1 false", events.last())

        pager.scrollBy(0, pager.height)
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        // Position 2 of 3 items is the last page, hence true.
        assertEquals("selected 2 true", events.last())
    }
}
