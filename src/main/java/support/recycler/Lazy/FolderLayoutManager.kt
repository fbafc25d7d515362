package support.recycler.Lazy

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A list laid out in one direction ([orientation], [reverseLayout]), for pagers that snap. */
open class FolderLayoutManager(orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(null as Context?, orientation, reverseLayout) {

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        onAttachedToRecyclerView(view)
    }

    /** The list that this layout manager lays out has come onto the window. */
    open fun onAttachedToRecyclerView(recyclerView: RecyclerView) {}

    /** How many item views are laid out: 1 once the list rests on one page. */
    fun getSnapState(): Int = childCount

    /** Scrolls the list by [delta] along its direction. */
    fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        super.scrollVerticallyBy(delta, recycler, state)
}
