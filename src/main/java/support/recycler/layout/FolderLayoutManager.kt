package support.recycler.layout

/** The sort picker's list layout: the vertical list of kit.widget.recycler. */
typealias FolderLayoutManager = kit.widget.recycler.FolderLayoutManager
