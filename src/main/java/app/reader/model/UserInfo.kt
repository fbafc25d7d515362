/*
 * Holds an app id, app key and app secret as one mutable value with field-by-field equality.
 */
package app.reader.model

import app.util.BuilderDecoder
import app.util.text.codec.strings.TextDecoder
import app.text.StringDecoder

class UserInfo(var appId: String = "", var appKey: String = "", var appSecret: String = "") {
    /**
     * Two instances are equal only when all three strings match by content.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is UserInfo) return false
        if (appId != other.appId) return false
        if (appKey != other.appKey) return false
        if (appSecret != other.appSecret) return false

        return true
    }

    /**
     * Mixes the three string hashes by multiplying by 31, in line with equals; changing any field
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + appSecret.hashCode()
        return result
    }

    /**
     * Appends each field after decoded label text, then lets BuilderDecoder produce the final
     * string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(appId)
            .append(StringDecoder.decode(byteArrayOf(), 221)).append(appKey)
            .append(TextDecoder.decode(byteArrayOf(), 10)).append(appSecret)
        return BuilderDecoder.decodeAndBuild(byteArrayOf(-74), 159, builder)
    }


}
