package app.cache.store2

import app.cache.entry.PageRecord

/**
 * A loader that fetches page records.
 */
interface EntryLoader {
    /**
     * Load records for the provided keys.
     */
    fun load(keys: List<String>): List<PageRecord>

    /** Load all records. */
    fun loadAll(): List<PageRecord>

    /**
     * Load records for the provided slugs.
     */
    fun loadBySlugs(slugs: List<String>): List<PageRecord>
}
