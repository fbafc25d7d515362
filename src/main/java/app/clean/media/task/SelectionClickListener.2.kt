/*
 * Handles a click that acts on the current selection. When at least one item is selected, it logs
 * a timed event and then passes the items to the fragment's selection updater along with two
 * callbacks. The first callback logs its own event, updates the status text, disables selection
 * and starts a new media load, storing that load's runnable on the fragment. The second callback
 * only logs an event. Each logged event carries a label chosen from the view model's category.
 */
package app.clean.media.task

import android.view.View
import app.analytics.events.AnalyticsTracker
import app.ui.selection.SelectionManager
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SelectionClickListener(private val fragment: CleanupFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val items = SelectionManager.getInstance().items
        // An empty selection returns here, before any logging or processing.
        if (items.isEmpty()) return

        val category = CleanupFragment.getViewModel(fragment).category
        val event = StringDecoder.decode(byteArrayOf(), 180)
        val label = when (category) {
            2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
            4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
            else -> StringDecoder.decode(byteArrayOf(), 160)
        }
        AnalyticsTracker.logTimedEvent(event, label)

        val updater = fragment.selectionUpdater
        // With no updater set, the click only logs the event above.
        if (updater != null) {
            val activity = fragment.requireActivity()
            updater.processSelection(
                activity,
                items,
                {
                    // The category is read again inside the callback, so the label uses the value
                    // at callback time rather than at click time.
                    val category = CleanupFragment.getViewModel(fragment).category
                    val event = StringDecoder.decode(byteArrayOf(), 5)
                    val label = when (category) {
                        2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
                        4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
                        else -> StringDecoder.decode(byteArrayOf(), 160)
                    }
                    AnalyticsTracker.logTimedEvent(event, label)
                    fragment.updateStatus(OOOO0o.oO00oOO0(byteArrayOf(), 228))
                    fragment.setSelectionEnabled(false)
                    val task = LoadMediaRunnable(fragment)
                    // The runnable is stored before run() is called, so fragment.loadTask already
                    // points at it while it executes.
                    fragment.loadTask = task
                    task.run()
                },
                {
                    val category = CleanupFragment.getViewModel(fragment).category
                    val event = StringDecoder.decode(byteArrayOf(), 163)
                    val label = when (category) {
                        2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
                        4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
                        else -> StringDecoder.decode(byteArrayOf(), 160)
                    }
                    AnalyticsTracker.logTimedEvent(event, label)
                },
                OOOO0o.oO00oOO0(byteArrayOf(), 53),
            )
        }
    }
}
