package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.favorites.model.Favorite

interface FavoriteDao {

    fun getAll(): LiveData<List<Favorite>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: Favorite): Long

    fun findByUrl(url: String): LiveData<List<Favorite>>

    fun getAllNow(): List<Favorite>

    fun deleteById(id: Long)

}
