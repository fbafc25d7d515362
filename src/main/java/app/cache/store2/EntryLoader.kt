package app.cache.store2

import androidx.room.Dao
import androidx.room.Query
import app.cache.entry.PageRecord

/**
 * A loader that fetches page records.
 */
@Dao
interface EntryLoader {
    /**
     * Load records for the provided keys.
     */
    @Query("SELECT * FROM PageRecord WHERE title IN (:keys)")
    fun load(keys: List<String>): List<PageRecord>

    /** Load all records. */
    @Query("SELECT * FROM PageRecord")
    fun loadAll(): List<PageRecord>

    /**
     * Load records for the provided slugs.
     */
    @Query("SELECT * FROM PageRecord WHERE slug IN (:slugs)")
    fun loadBySlugs(slugs: List<String>): List<PageRecord>
}
