/*
 * Clears the shared event reporter's events on any swipe-list item click, whatever the item, view
 * or position.
 */
package app.cleanup.databinding3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage6.EventReporter
import app.ui.swipe.SwipeItemListener

object ItemClickListener : SwipeItemListener {
    
    override fun onItemClick(rv: RecyclerView, view: View, position: Int) {
        EventReporter.instance.clearEvents()
    }

}
