package app.clean.media.task

/** The sort or filter that the document pages apply (0 keeps the order; see DocumentSortFragment.refreshItems). */
object DocumentSortActivity {
    @JvmStatic
    var currentSort = 0
}
