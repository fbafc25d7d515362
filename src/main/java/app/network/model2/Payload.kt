/*
 * Response model whose equality and hash both cover the same four fields.
 */
package app.network.model2

import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder

class Payload {

    var tokens: String? = null

    var isF4: String? = null

    var items: MutableList<Item>? = null

    var itemCount: Long = 0

    override fun hashCode(): Int {
        var result = tokens.hashCode()
        result = 31 * result + isF4.hashCode()
        // A null items list contributes 0, and a non-null one hashes its elements in order.
        result = 31 * result + items.hashCode()
        result = 31 * result + itemCount.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false
        // items are compared element by element in order, so equality also depends on how Item
        // compares.
        return tokens == other.tokens && isF4 == other.isF4 && items == other.items && itemCount == other.itemCount
    }

    /**
     * Each field is appended with a decoded label, and itemCount is added last, before the closing
     * suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        SpanHelper.appendFieldStart(byteArrayOf(), 79, builder, tokens)
        SpanHelper.appendField(byteArrayOf(), 167, builder, isF4)
        SpanHelper.appendFieldValue(byteArrayOf(), 146, builder, items)
        val builder1 = builder.append(ByteStringDecoder.decode(byteArrayOf(), 83)).append(itemCount)
        return SpanHelper.toStringWithSuffix(byteArrayOf(97), 72, builder1)
    }
}
