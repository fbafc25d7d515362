package app.lib.sort.core.util.compare

/** Compares two values that may be null (null first), as the app manager's sort orders need. */
object CompareUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
