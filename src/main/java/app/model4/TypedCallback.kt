/*
 * Pairs an integer type with a Boolean-returning callback, with value equality over both fields.
 */
package app.model4

import app.util.text.span.SpanHelper
import app.text.StringDecoder

/**
 * 带类型的回调函数 (Typed Callback)
 * @param type 类型标识
 * @param callback 回调函数
 */
class TypedCallback(
    val type: Int,
    val callback: () -> Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedCallback) return false
        // Equal only when both the type and the callback compare equal.
        return type == other.type && callback == other.callback
    }

    override fun hashCode(): Int {
        var result = type
        // Hash matches equals, e.g. type 2 with callback hash 10 gives 31 * 2 + 10 = 72.
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 102)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 159)).append(callback)
        return SpanHelper.finishString(byteArrayOf(119), 94, builder)
    }
}
