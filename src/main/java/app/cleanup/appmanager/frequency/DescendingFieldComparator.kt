/*
 * Orders CacheEntry objects by expiresAt, largest first; any argument that is not a CacheEntry
 * makes the cast throw.
 */
package app.cleanup.appmanager.frequency

import app.cache.entry2.CacheEntry

class DescendingFieldComparator<T> : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        val firstEntry = first as CacheEntry
        val secondEntry = second as CacheEntry
        // Passing the second entry first reverses the order, so 9 sorts before 5.
        val value1 = secondEntry.expiresAt
        return compareValues(value1, firstEntry.expiresAt)
    }
}
