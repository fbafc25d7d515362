package app.clean.media.task

import app.media.model2.Item
import app.common.util.lang.compare.values.ComparisonUtils
import java.util.Comparator

/**
 * Compares items by size in reverse order.
 */
class SpanHelper<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return ComparisonUtils.compareValues((o2 as Item).size, (o1 as Item).size)
    }
}
