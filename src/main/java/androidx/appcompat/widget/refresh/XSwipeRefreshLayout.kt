package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.ui.kit.recycler.OnLoadMoreListener

/**
 * Pull to refresh around a list that also pages: when its list is scrolled to the end while the
 * state is NORMAL, the state becomes LOADING and the load listener asks for the next page; the
 * page sets NORMAL again, or NO_MORE when nothing came. A refresh starts over.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    /** The paging state. */
    enum class PagingState { NORMAL, LOADING, NO_MORE }

    private var loadListener: OnLoadMoreListener? = null
    private var loadState = PagingState.NORMAL

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && !isRefreshing && loadState == PagingState.NORMAL) {
                loadState = PagingState.LOADING
                loadListener?.onLoadMore()
            }
        }
    }

    fun setOnLoadListener(listener: OnLoadMoreListener?) {
        loadListener = listener
    }

    fun setLoadState(state: PagingState) {
        loadState = state
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (refreshing) loadState = PagingState.NORMAL
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        super.setOnRefreshListener(listener?.let { OnRefreshListener { loadState = PagingState.NORMAL; it.onRefresh() } })
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        (child as? RecyclerView)?.addOnScrollListener(scrollListener)
    }
}
