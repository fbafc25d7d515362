/*
 * Orders pairs by first value, sorting null pairs after non-null ones.
 */
package app.api.interceptor

import java.util.Comparator

class PairKeyComparator : Comparator<Pair<String?, String?>?> {
    override fun compare(o1: Pair<String?, String?>?, o2: Pair<String?, String?>?): Int {
        return if (o1 == null && o2 == null) {
            0
        } else if (o1 == null) {
            1
        } else if (o2 == null) {
            -1
        } else {
            // Both first values must be non-null, or this throws.
            o1.first!!.compareTo(o2.first!!)
        }
    }
}
