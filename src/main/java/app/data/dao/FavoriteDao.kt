/*
 * Room queries for stored favorites, with LiveData reads that re-emit when the table changes and
 * one blocking read.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.favorites.model.Favorite

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM Favorite")
    fun getAll(): LiveData<List<Favorite>>

    /**
     * Returns the new row id; a row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: Favorite): Long

    @Query("SELECT * FROM Favorite WHERE url = :url")
    fun findByUrl(url: String): LiveData<List<Favorite>>

    @Query("SELECT * FROM Favorite")
    fun getAllNow(): List<Favorite>

    @Query("DELETE FROM Favorite WHERE id = :id")
    fun deleteById(id: Long)

}
