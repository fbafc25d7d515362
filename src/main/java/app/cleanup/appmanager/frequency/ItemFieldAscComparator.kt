/*
 * Orders cache entries so the earliest expiresAt comes first, passing the comparison to
 * CompareUtils.compareValues.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry
import app.lib.sort.core.util.compare.CompareUtils

/**
 * 按 expiresAt 递增
 */
internal class ItemFieldAscComparator : Comparator<CacheEntry> {
    override fun compare(o1: CacheEntry, o2: CacheEntry): Int {
        return CompareUtils.compareValues(o1.expiresAt, o2.expiresAt)
    }
}
