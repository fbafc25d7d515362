/*
 * Holds a cache size and an enabled flag on top of Timestamp, compares and hashes instances by
 * those two fields alone, and builds its text form by passing decoded pieces and the field values
 * through BuilderDecoder.
 */
package cache.config

import app.lottery.model2.Timestamp
import app.util.BuilderDecoder
import app.util.ByteStringDecoder

class CacheConfig(
    var size: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {

    // Only the size goes back to its default; enabled keeps its current value
    override fun reset() {
        super.reset()
        size = 50
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheConfig) return false
        // Anything inherited from Timestamp is left out of this comparison.
        return size == other.size && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = size
        // With size 50 and enabled true the hash is 31 * 50 + 1 = 1551.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 38)).append(size)
            .append(ByteStringDecoder.decode(byteArrayOf(), 46)).append(enabled)
        return BuilderDecoder.finish(byteArrayOf(), 183, builder)
    }

}
