/*
 * Toggles a clicked Favorite in the shared FavoritesStore list. It copies the current value, which
 * is empty when null, adds the item if it is absent or removes it if present, and assigns a new
 * list so observers see a changed value.
 */
package app.cleanup.databinding3

import android.view.View
import app.cleanup.ui.bucket.RecycledItemAdapter.ItemClickListener
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore

class SelectionClickListener : ItemClickListener<Favorite> {
    override fun onItemClick(view: View, position: Int, item: Favorite) {
        val instance = FavoritesStore.getInstance()
        val selectedList = ArrayList<Favorite>()
        val currentFavorites = instance.favorites.value
        if (currentFavorites != null) {
            selectedList.addAll(currentFavorites)
        }
        if (!selectedList.contains(item)) {
            selectedList.add(item)
        } else {
            selectedList.remove(item)
        }
        instance.favorites.value = selectedList
    }
}
