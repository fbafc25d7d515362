package app.gallery.repository

import androidx.lifecycle.LiveData
import app.data.dao.FavoriteDao
import app.favorites.model.Favorite

/** The recycle bin's records: each removed photo or video is a [Favorite] row of the gallery database. */
class RecycledStore(private val dao: FavoriteDao) {

    fun insert(item: Favorite): Long = dao.insert(item)

    fun remove(item: Favorite) = dao.deleteById(item.id)

    /** The records whose type (kept in [Favorite.url]) is [type]. */
    fun getItemsByType(type: String): LiveData<List<Favorite>> = dao.findByUrl(type)
}
