/*
 * Room DAO for the CacheKey table: blocking reads of all rows or a time range, plus suspending
 * bulk insert, delete and full wipe.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ItemDao {
    @Query("SELECT * FROM CacheKey")
    fun itemDao(): List<CacheKey>

    /**
     * The bound is inclusive: a row whose timestamp equals id is returned.
     */
    @Query("SELECT * FROM CacheKey WHERE timestamp >= :id")
    fun rlist(id : Long) : List<CacheKey>

    @Insert
    suspend fun insert(items: Array<CacheKey>)

    @Delete
    suspend fun delete(items: Array<CacheKey>)

    @Query("DELETE FROM CacheKey")
    suspend fun clearAll()
}
