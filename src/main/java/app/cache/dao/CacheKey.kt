/*
 * Room entity pairing a timestamp with a slot; Room generates its row id on insert, and two keys
 * are equal whenever timestamp and slot match, whatever their ids.
 */
package app.cache.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import app.text.StringDecoder

@Entity
class CacheKey {
    val timestamp: Long
    val slot: Int

    /**
     * Null until Room inserts the row, and left out of equals and hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    var cachedValue: Int? = null

    constructor(timestamp: Long, slot: Int) {
        this.timestamp = timestamp
        this.slot = slot
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return timestamp == other.timestamp && slot == other.slot
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // For timestamp 1 and slot 2, this gives 31 * 1 + 2 = 33.
        result = 31 * result + slot
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(timestamp)
            .append(ByteStringDecoder.decode(byteArrayOf(), 98)).append(slot)
        return SpanHelper.build(byteArrayOf(), 66, builder)
    }
}
