package lib.ui.kit.recycler

/** Hears that a paged list was scrolled to its end and wants the next page. */
fun interface OnLoadMoreListener {
    fun onLoadMore()
}
