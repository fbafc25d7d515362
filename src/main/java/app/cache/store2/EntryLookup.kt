package app.cache.store2

import androidx.room.Dao
import androidx.room.Query
import app.cache.entry.PageEntry

/**
 * Simple lookup abstraction for fetching a single entry by key.
 */
@Dao
interface EntryLookup {
    @Query("SELECT * FROM PageEntry WHERE title = :key LIMIT 1")
    fun findByKey(key: String): PageEntry?
}
