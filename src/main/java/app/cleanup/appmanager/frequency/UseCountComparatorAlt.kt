/*
 * Compares two CacheEntry items by size through ComparisonUtils, like UseCountComparator; any
 * argument that is not a CacheEntry throws ClassCastException.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry
import app.common.util.lang.compare.values.ComparisonUtils

class UseCountComparatorAlt<T> : Comparator<Any> {
    override fun compare(i: Any, j: Any): Int {
        return ComparisonUtils.compareValues(
            (i as CacheEntry).size,
            (j as CacheEntry).size
        )
    }
}
