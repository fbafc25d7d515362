package app.ui.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Hears a click on a list row: the list, the row's view and its position. */
interface SwipeItemListener {
    fun onItemClick(rv: RecyclerView, view: View, position: Int)
}
