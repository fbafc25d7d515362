/*
 * Layout manager that combines a FolderLayoutManager with a SnapHelper and reports paging events
 * to an optional PageChangeListener. Attaching to a RecyclerView wires up the snap helper and
 * registers an AttachStateListener, which reads scrollPosition and pageChangeListener from this
 * class. Each scroll call stores its delta in scrollPosition before scrolling, so the detach
 * callback can tell the direction. When scrolling goes idle, the position of the snapped view is
 * reported as the selected page.
 */
package app.wallpaper.imageinfo

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import support.recycler.Lazy.FolderLayoutManager
import support.recycler.Lazy.SnapHelper

class SnapLayoutManager : FolderLayoutManager {
    /**
     * Holds the last dx or dy passed to a scroll method, not an adapter position; only its sign is
     * read elsewhere.
     */
    @JvmField
    var scrollPosition: Int = 0
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    val attachListener: RecyclerView.OnChildAttachStateChangeListener = AttachStateListener(this)
    @JvmField
    var pageChangeListener: PageChangeListener? = null
    @JvmField
    var snapHelper: SnapHelper = SnapHelper()

    constructor(context: Context?) : super(1, false)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        snapHelper.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollPosition = dy

        // 方向为 0 时不处理纵向滚动
        return if (orientation == 0) 0 else scrollBy(dy, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollPosition = dx

        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view: View? = snapHelper.findSnapView(this)
                if (view != null) {
                    val position = getPosition(view)

                    pageChangeListener?.let {
                        if (getSnapState() == 1) {
                            // isLastPage is true only for the final adapter item, for example
                            // position 9 when itemCount is 10.
                            it.onPageSelected(position, position == itemCount - 1)
                        }
                    }
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // The dragging and settling states look up the snap view's position but discard
                // it.
                val view = snapHelper.findSnapView(this)
                if (view != null) {
                    getPosition(view)
                }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view: View? = snapHelper.findSnapView(this)
                if (view != null) {
                    getPosition(view)
                }
            }
        }
    }
}
