/*
 * Turns the gallery list's horizontal scrolling into shared header scroll state. When a drag
 * starts, it records the tracked position and marks the list as the scroll source. Only while that
 * mark holds are pixel deltas summed in a shared IntRef. Whenever the sum exceeds one item width,
 * it becomes an item fraction folded into a shared FloatRef.
 */
package app.gallery.capture

import androidx.recyclerview.widget.RecyclerView
import app.screen.gallery.GalleryActivity
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

internal class ScrollSyncListener internal constructor(
    activityName: GalleryActivity,
    offset: Ref.IntRef,
    itemWidth: Ref.FloatRef,
    header: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    private val activity = activityName
    /**
     * The Ref holders are shared with the creator, so updates here are visible to it.
     */
    private val scrollOffset = offset
    private val itemScroll = itemWidth
    private val headerScroll = header

    override fun onScrollStateChanged(view: RecyclerView, i: Int) {
        super.onScrollStateChanged(view, i)
        when (i) {
            RecyclerView.SCROLL_STATE_DRAGGING -> // User is scrolling
            {
                // Takes the position from the tracker at drag start so currentPosition matches
                // what is shown.
                activity.currentPosition = activity.positionTracker.position
                activity.scrollSrc = GalleryActivity.Src.LIST
            }
        }
    }

    override fun onScrolled(view: RecyclerView, i: Int, i2: Int) {
        super.onScrolled(view, i, i2)
        // Deltas from scrolls driven by another source are ignored.
        if (activity.scrollSrc == GalleryActivity.Src.LIST) {
            scrollOffset.element = scrollOffset.element + i
            if (scrollOffset.element.absoluteValue > itemScroll.element) {
                // Keep only the fractional part of the item offset for the header
                val decimal = scrollOffset.element / itemScroll.element
                headerScroll.element = headerScroll.element + decimal
                // toInt truncates toward zero, so -1.2 leaves -0.2 and the header stays between -1
                // and 1.
                val remainder = headerScroll.element - headerScroll.element.toInt()
                headerScroll.element = remainder
                scrollOffset.element = 0
            }
        }
    }
}
