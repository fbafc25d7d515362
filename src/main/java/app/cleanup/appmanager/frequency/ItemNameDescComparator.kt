/*
 * Orders cache entries by title in reverse order by passing o2 before o1 to compareValues.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry
import app.lib.sort.core.util.compare.CompareUtils

/**
 * 按 title 递减
 */
internal class ItemNameDescComparator : Comparator<CacheEntry> {
    override fun compare(o1: CacheEntry, o2: CacheEntry): Int {
        return CompareUtils.compareValues(o2.title, o1.title)
    }
}
