/*
 * Rebuilds an overlay after the watched view's first layout pass. The listener unregisters itself
 * on that first callback. It then takes the overlay from CleanupHeader, removes the adapter's
 * current overlay view and shows a new one. The new view is anchored to anchorText inside
 * rootLayout and stored back on the adapter.
 */
package app.cleanup.header

import android.view.View
import app.core.di.AppComponentHolder
class ContentLayoutListener(val adapter: CleanupHeader): View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes this run once per registration instead of on every
        // later layout.
        v.removeOnLayoutChangeListener(this)
        val overlay = CleanupHeader.getOverlay(adapter)
        overlay.removeFromParent(adapter.overlayView)
        val rootLayout = adapter.binding.rootLayout
        // Offsets are given in dp and converted to pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // For example, density 2 gives -60 + 0.5 = -59.5, which toInt truncates to -59 pixels.
        val offsetX = (resources.displayMetrics.density * -30f + 0.5f).toInt()
        val resources1 = AppComponentHolder.baseAppComponent.context().resources
        adapter.overlayView = overlay.showAt(
            rootLayout, adapter.binding.anchorText, offsetX, 0,
            40f)
    }
}
