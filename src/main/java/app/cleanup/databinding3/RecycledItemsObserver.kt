package app.cleanup.databinding3

import androidx.lifecycle.Observer
import app.favorites.model.Favorite

/** Shows a recycle bin page's records; they are what its select-all box selects. */
class RecycledItemsObserver(private val page: RecycledPageFragment) : Observer<List<Favorite>> {
    override fun onChanged(value: List<Favorite>) {
        page.selectedItems.clear()
        page.selectedItems.addAll(value)
        page.adapter.setItems(value)
    }
}
