/*
 * Holds the JSON envelope of a server reply, which Gson maps through the serialized names api, v,
 * ret and data. ServerTimeClient reads data.timestamp from it. Equality and hashing cover all four
 * fields, and toString builds a labelled text from encoded pieces.
 */
package app.timesync

import com.google.gson.annotations.SerializedName as JsonFieldName
import app.text.builder.core.TextBuilders
import app.strings.StringCipher
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ApiResponse {
    @JsonFieldName("api")
    var api: String? = null

    @JsonFieldName("v")
    var version: String? = null

    /**
     * ret arrives as a JSON array of strings and stays null when the reply omits it.
     */
    @JsonFieldName("ret")
    var returns: List<String>? = null

    @JsonFieldName("data")
    var data: TimestampData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false
        return api == other.api &&
                version == other.version &&
                returns == other.returns &&
                data == other.data
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, and a null field adds 0. With all four fields
        // null, every step is 31 * 0 + 0, so the result is 0.
        var result = api?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (returns?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 143))
            .append(api)
            .append(StringCipher.decode(byteArrayOf(), 237))
            .append(version)
            .append(OOOO0o.oO00oOO0(byteArrayOf(), 2))
            .append(returns)
            .append(StringCipher.decode(byteArrayOf(), 94))
            .append(data)
        // The builder is finished by TextBuilders.closeWith rather than by StringBuilder.toString,
        // so the final text depends on that helper.
        return TextBuilders.closeWith(byteArrayOf(49), 24, builder)
    }
}
