package app.clean.media.task

import androidx.lifecycle.Observer

/**
 * Observer for selection changes.
 * Refreshes the holder when the changed id is one it tracks.
 */
class SelectionObserver(
    private val holder: DocumentSortFragment
) : Observer<Int> {
    override fun onChanged(itemId: Int) {
        // Check if the changed item is in our selected items list
        if (holder.selectedIds.contains(itemId)) {
            holder.refreshItems(itemId)
        }
    }
}
