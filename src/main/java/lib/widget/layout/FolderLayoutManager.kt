package lib.widget.layout

/** The one-under-the-other list layout under the name the Wi-Fi device details import. */
typealias FolderLayoutManager = kit.widget.recycler.FolderLayoutManager
