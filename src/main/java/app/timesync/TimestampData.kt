/*
 * Holds the data object of a time reply. Its single field t carries the timestamp as text, which
 * ServerTimeClient parses as milliseconds.
 */
package app.timesync

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.text.builder.core.TextBuilders
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class TimestampData {
    /**
     * Gson's String adapter accepts t as either a JSON number or a JSON string; the field stays
     * null when t is absent.
     */
    @JsonFieldName("t")
    var timestamp: String? = null

    /**
     * Equality and the hash depend on timestamp only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimestampData) return false
        return timestamp == other.timestamp
    }

    override fun hashCode(): Int = timestamp?.hashCode() ?: 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(OOOO0o.oO00oOO0(byteArrayOf(), 220))
            .append(timestamp)
        return TextBuilders.completeWith(byteArrayOf(), 145, builder)
    }
}
