package app.clean.media.sort

/** A sort tab's custom view: [refresh] redraws it when its tab is selected. */
interface SortTarget {
    fun refresh()
}
