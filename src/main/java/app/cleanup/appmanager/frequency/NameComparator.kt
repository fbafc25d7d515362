/*
 * Orders CacheEntry items by their timestamp field, delegating to LazyFactory.compareValues; both
 * arguments must be non-null.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry
import app.support.lazy.LazyFactory

/**
 * CacheEntry 比较器。
 * 按 timestamp 升序比较。
 */
class NameComparator : Comparator<CacheEntry> {
    override fun compare(entry1: CacheEntry?, entry2: CacheEntry?): Int {
        return LazyFactory.compareValues(entry1!!.timestamp, entry2!!.timestamp)
    }
}
