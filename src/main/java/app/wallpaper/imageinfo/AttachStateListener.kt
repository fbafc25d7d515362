/*
 * Forwards RecyclerView child attach and detach events to the PageChangeListener held by a
 * SnapLayoutManager. On attach it reports scroll idle, but only while the manager's snap state is
 * 1. On detach it reports the leaving view's adapter position, with a flag chosen from the sign of
 * the manager's last scroll delta.
 */
package app.wallpaper.imageinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AttachStateListener : RecyclerView.OnChildAttachStateChangeListener {
    @JvmField
    val layoutManager: SnapLayoutManager

    constructor(layoutManager: SnapLayoutManager) {
        this.layoutManager = layoutManager
    }

    override fun onChildViewAttachedToWindow(view: View) {
        val pageChangeListener: PageChangeListener? = layoutManager.pageChangeListener
        if (pageChangeListener != null && layoutManager.getSnapState() == 1) {
            pageChangeListener.onScrollIdle()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // scrollPosition holds the last dx or dy, so a delta of 12 or 0 gives true and -12 gives
        // false.
        if (layoutManager.scrollPosition >= 0) {
            val pageChangeListener: PageChangeListener? = layoutManager.pageChangeListener
            if (pageChangeListener != null) {
                pageChangeListener.onItemVisibilityChanged(true, layoutManager.getPosition(view))
            }
        } else {
            val pageChangeListener: PageChangeListener? = layoutManager.pageChangeListener
            if (pageChangeListener != null) {
                pageChangeListener.onItemVisibilityChanged(false, layoutManager.getPosition(view))
            }
        }

        // 无论滚动方向如何，最后都再以 true 通知一次
        layoutManager.pageChangeListener!!.onItemVisibilityChanged(true, layoutManager.getPosition(view))
    }
}
