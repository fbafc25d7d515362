/*
 * Wraps one mutable string. Equality and hashing follow that string, and toString passes a decoded
 * prefix plus the value to SpanHelper.finishWithSuffix.
 */
package app.content

import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import app.text.StringDecoder

class TextToken(text: String) {

    @JvmField
    var value: String

    /**
     * Reads value on each access, so it reflects any later reassignment of value.
     */
    val type: String
        get() = value

    init {
        value = text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextToken) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Matches equals on value. Reassigning value changes the hash of a token already held as a map
     * key.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return SpanHelper.finishWithSuffix( byteArrayOf(-59), 236, StringBuilder(StringDecoder.decode(byteArrayOf(), 104).plus(
                value)))
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 153)
            StringDecoder.decode(byteArrayOf(), 228)
            ByteStringDecoder.decode(byteArrayOf(), 224)
            StringDecoder.decode(byteArrayOf(), 117)
        }
    }
}
