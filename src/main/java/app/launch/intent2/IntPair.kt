/*
 * Immutable pair of ints compared by value; hashCode is first * 31 + second, so (1, 2) hashes to
 * 33, and toString places both between decoded text pieces.
 */
package app.launch.intent2

import app.core.builder.codec.BuilderCodec
import app.strings.codec.StringCodec
import app.strings.StringTable

class IntPair(
    val first: Int,
    val second: Int,
) {
    override fun equals(other: Any?): Boolean = this === other || other is IntPair && first == other.first && second == other.second

    override fun hashCode(): Int = first * 31 + second

    override fun toString(): String = BuilderCodec.appendDecoded(byteArrayOf(), 154, StringBuilder().apply { append(StringTable.decode(byteArrayOf(), 120)); append(first); append(StringCodec.decode(byteArrayOf(), 220)); append(second) })
}
