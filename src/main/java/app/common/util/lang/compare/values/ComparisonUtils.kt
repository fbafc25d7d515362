package app.common.util.lang.compare.values

/** Compares two values that may be null (null first), as the app manager's sort orders need. */
object ComparisonUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
