/*
 * Puts the latest expiresAt first by passing o2 before o1 to compareValues, which reverses the
 * ascending order.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry
import app.lib.sort.core.util.compare.CompareUtils

/**
 * 按 expiresAt 递减
 */
internal class ItemFieldDescComparator : Comparator<CacheEntry> {
    override fun compare(o1: CacheEntry, o2: CacheEntry): Int {
        return CompareUtils.compareValues(o2.expiresAt, o1.expiresAt)
    }
}
