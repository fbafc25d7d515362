package app.share.dialog

import app.background.adapter.FolderAdapter
import app.changebg.compress.GalleryViewModel
import app.ui.folder.FolderPopup
import app.widget.adapter.BaseItemAdapter
import app.widget.adapter.listener.OnItemClickListener

// The photo picker's calls in the forms its files make them.

/** The adapter's row listener. */
internal var BaseItemAdapter<*, *>.listener: OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) = setOnItemClickListener(value)

/** The rows shown. */
internal val BaseItemAdapter<*, *>.items: List<Any?> get() = data

/** Shows [list] in place of the rows. */
internal fun <T> BaseItemAdapter<T, *>.setItems(list: List<T>) = setList(list)

/** The photos of the chosen folder, which the grid shows. */
internal val GalleryViewModel.folderItems get() = images

internal fun FolderAdapter.setListener(value: FolderAdapter.FolderClickListener) {
    listener = value
}

internal fun FolderPopup.setDismissListener(value: FolderPopup.DismissListener) {
    dismissListener = value
}
