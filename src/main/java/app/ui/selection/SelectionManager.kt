/*
 * Holds the current list of selected MediaItem objects in one shared instance. After every change,
 * it posts that same list to selectedLiveData. Each method changes selectedItems in place before
 * posting, so observers get the list object itself rather than a copy.
 */
package app.ui.selection

import app.media.model2.MediaItem
import androidx.lifecycle.MutableLiveData
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SelectionManager private constructor() {
    val selectedItems = ArrayList<MediaItem>()
    val selectedLiveData = MutableLiveData<List<MediaItem>>()

    fun clearSelection() {
        selectedItems.clear()
        selectedLiveData.postValue(selectedItems)
    }

    /**
     * Adds the item if it is absent and removes it if present, with matching done by MediaItem
     * equality through contains and remove.
     */
    fun toggleSelection(item: MediaItem) {
        if (!selectedItems.contains(item)) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        selectedLiveData.postValue(selectedItems)
    }

    fun deselect(item: MediaItem) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        }
        selectedLiveData.postValue(selectedItems)
    }

    /**
     * With replace set to true, the result is selectedList without duplicates. With false, new
     * items are added after existing ones; for example, [a,b] updated with [b,c] gives [a,b,c].
     */
    fun updateSelection(selectedList: List<MediaItem>, replace: Boolean) {
        if (replace) selectedItems.clear()
        for (item in selectedList) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectedLiveData.postValue(selectedItems)
    }

    companion object {
        /**
         * Created on first access with no lazy locking, and the same instance is returned
         * afterwards.
         */
        val instance: SelectionManager by lazy(mode = LazyThreadSafetyMode.NONE) { SelectionManager() }

        init {
            // Decoded value is not used.
            OOOO0o.oO00oOO0(byteArrayOf(), 184)
        }
    }
}
