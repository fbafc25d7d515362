/*
 * Casts each observed value to Int and updates the fragment's items only when that id is in its
 * itemIds.
 */
package app.clean.media.task

import androidx.lifecycle.Observer

class SelectedIdObserver<T>(private val fragment: CyleLorFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val id = value as Int
        if (fragment.itemIds.contains(id)) {
            CyleLorFragment.updateItems(fragment, id)
        }
    }
}
