/*
 * Process-wide holder of an observable in-memory favorites list. Each change copies the current
 * list, edits the copy and assigns it back, so observers receive a new list. Membership checks use
 * Favorite.equals, which compares ids only.
 */
package app.favorites.store

import androidx.lifecycle.MutableLiveData
import app.favorites.model.Favorite

class FavoritesStore {

    val favorites: MutableLiveData<List<Favorite>> = MutableLiveData()

    companion object {

        private val LOGTAG = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 152)

        @get:JvmName("instance")
        val instance: FavoritesStore by lazy(LazyThreadSafetyMode.NONE) { FavoritesStore() }

        fun getInstance(): FavoritesStore = instance

    }

    fun remove(favorite:Favorite) {
        val newList = mutableListOf<Favorite>()
        newList.addAll(favorites.value ?: mutableListOf())
        if (newList.contains(favorite)) {
            newList.remove(favorite)
        }
        // Assigning value must happen on the main thread; a new list is published even when
        // nothing was removed.
        favorites.value = newList
    }

    // Removes the given favorites when remove is true, otherwise adds the ones not yet present.
    fun merge(newFavorites:List<Favorite>, remove: Boolean) {
        val newList = mutableListOf<Favorite>()
        newList.addAll(favorites.value?.toList() ?: mutableListOf())
        if (remove)
            // Drops every entry whose id matches any of the given favorites.
            newList.removeAll(newFavorites)
        else {
            for (favorite in newFavorites) {
                if (!newList.contains(favorite))
                    newList.add(favorite)
            }
        }
        favorites.value = newList
    }

}
