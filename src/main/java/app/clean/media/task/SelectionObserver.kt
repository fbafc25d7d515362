package app.clean.media.task

import ooOOOOo0.oO0OoOo0.o0OOooO

/**
 * Observer for selection changes.
 * Refreshes the holder when the changed id is one it tracks.
 */
class SelectionObserver(
    private val holder: DocumentSortFragment
) : o0OOooO<Int> {
    override fun onChanged(itemId: Int) {
        // Check if the changed item is in our selected items list
        if (holder.selectedIds.contains(itemId)) {
            holder.refreshItems(itemId)
        }
    }
}
