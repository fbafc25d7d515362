/*
 * Orders CacheEntry objects by getSize(), largest first; any argument that is not a CacheEntry
 * makes the cast throw.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry

class DescendingGetterComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        val firstEntry = first as CacheEntry
        val secondEntry = second as CacheEntry
        // Passing the second entry first reverses the order, so size 900 sorts before 100.
        val value1 = secondEntry.getSize()
        return compareValues(value1, firstEntry.getSize())
    }
}
