package app.clean.media.widget

/** A sort tab's custom view: [onSelected] is called when its tab is selected. */
interface SortHolder {
    fun onSelected()
}
