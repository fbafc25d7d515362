/*
 * Keeps the picker's list and tab bar in step with scrolling. After a selection, a scroll state
 * change brings activity.pageIndex into view, either by jumping there or by smooth-scrolling its
 * visible item to the left edge. Once the activity has loaded, each scroll moves the tab indicator
 * to every tab whose range in selectionMap strictly contains the last visible position.
 */
package app.background.picker

import androidx.recyclerview.widget.RecyclerView
import app.background2.BackgroundEditActivity
import app.cache.storage.StoreAccess

class BgScrollListener(val activity: BackgroundEditActivity)
    : RecyclerView.OnScrollListener()
{
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The flag is cleared first, so each selection is handled once; later state changes do
        // nothing until selected is set again.
        if (!activity.selected) return
        activity.selected = false
        val lm = activity.layoutManager
        val position = activity.pageIndex
        val begin = lm.findFirstVisibleItemPosition()
        val end = lm.findLastVisibleItemPosition()
        // A target at or before the first visible item cannot be smooth-scrolled from a child
        // view, so the list jumps to it.
        if (position <= begin) {
            recyclerView.scrollToPosition(position)

        } else {
            if (position <= end) {
                // The child index is the offset from begin: position 7 with begin 5 gives child 2.
                // Scrolling by its left edge lines it up at the left.
                val view = recyclerView.getChildAt(position - begin)
                recyclerView.smoothScrollBy(view.left, 0)

            } else {
                // For a target past the visible range, the list jumps, and selected is set again
                // so the next state change can align the target once it is laid out.
                recyclerView.scrollToPosition(position)
                activity.pageIndex = position
                activity.selected = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (! activity.loaded) return
        val last = activity.layoutManager.findLastVisibleItemPosition()
        val first = activity.layoutManager.findFirstVisibleItemPosition()
        // Both bounds are strict: an entry (2, 9) matches last 5 but not last 9.
        for (item in activity.selectionMap.filterValues {
            val (f, l) = it
            f < last && l > last
        }) {
            val key = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 228) + item.key
            StoreAccess.getStore().lookup(key)
            // The map key is used directly as the tab position.
            activity.binding.mainBinding.tabLayout.setScrollPosition(item.key, 0f, true, true)
        }
    }
}
