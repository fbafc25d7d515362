package app.ui.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Click support for list rows: its listener hears the list, the row's view and its position. */
class RecyclerItemClickSupport {

    interface OnItemClickListener {
        fun onItemClicked(currentChildView: RecyclerView, resultData: View, pos: Int)
    }
}
