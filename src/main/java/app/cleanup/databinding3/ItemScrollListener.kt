/*
 * Tracks user drags on the gallery host and adds extra horizontal scroll while dragging, scaled by
 * a factor. The factor and the fractional carry sit in FloatRefs passed in by the caller, so they
 * persist across callbacks.
 */
package app.cleanup.databinding3

import androidx.recyclerview.widget.RecyclerView
import app.screen.gallery.GalleryActivity as MediaBrowserActivity
import kotlin.jvm.internal.Ref

/**
 * 滚动
 */
internal class ItemScrollListener(
    private val host: MediaBrowserActivity,
    private val scaleFactor: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            host.scrollState = MediaBrowserActivity.ScrollState.DRAGGING
        }

        // When a drag settles, selection snaps to the layout manager's current position; going
        // idle after a scroll that was not a drag changes nothing here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (host.scrollState == MediaBrowserActivity.ScrollState.DRAGGING) {
                host.selectPosition(host.layoutManager.currentPosition)
            }
        }
    }

    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (host.scrollState == MediaBrowserActivity.ScrollState.DRAGGING) {
            // Fractions carry over: dx 3, factor 0.5 and remainder 0.4 give 1.9, so 1 px is
            // scrolled and 0.9 kept; toInt truncates toward zero, so negative values carry too.
            val targetDx = dx * scaleFactor.element + remainder.element
            val dxConsume: Int = targetDx.toInt()
            remainder.element = targetDx - dxConsume
            host.binding.recyclerView.scrollBy(dxConsume, 0)
        }
    }
}
