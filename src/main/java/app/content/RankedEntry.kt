/*
 * An entry with an order, key, name and mutable rank that sorts by rank. Ordering looks only at
 * rank, while equality and hashing use order, key, name and rank. The version field, which
 * defaults to 1, takes part in neither.
 */
package app.content

import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

class RankedEntry(
        @JvmField val order: Int,
        @JvmField val key: String,
        @JvmField val name: String,
        @JvmField var rank: Int
) : Comparable<RankedEntry> {

    @JvmField
    var version = 1

    // Negative ranks sort after all non-negative ones
    override fun compareTo(other: RankedEntry): Int {
        // Equal ranks are checked first and give 0, so two ranks of -1 compare equal. Non-negative
        // ranks then sort ascending, so rank 2 against rank 5 gives -1.
        return when {
            this.rank == other.rank -> 0
            this.rank <= -1 -> 1
            other.rank <= -1 -> -1
            else -> if (this.rank > other.rank) 1 else -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankedEntry) return false

        if (order != other.order) return false
        if (key != other.key) return false
        if (name != other.name) return false
        if (rank != other.rank) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order
        // Uses the same four fields as equals, combined with the usual 31 multiplier, so equal
        // entries hash alike.
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + rank
        return result
    }

    override fun toString(): String {
        return SpanHelper.finishWithText(
                byteArrayOf(), 241, StringBuilder(ByteStringDecoder.decode(byteArrayOf(), 244).plus(
                order).plus(StringDecoder.decode(byteArrayOf(), 31)).plus(key).plus(
                StringDecoder.decode(byteArrayOf(), 216)).plus(name).plus(
                StringDecoder.decode(byteArrayOf(), 169)).plus(rank)))
    }
}
