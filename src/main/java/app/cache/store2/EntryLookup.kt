package app.cache.store2

import app.cache.entry.PageEntry

/**
 * Simple lookup abstraction for fetching a single entry by key.
 */
interface EntryLookup {
    fun findByKey(key: String): PageEntry?
}
