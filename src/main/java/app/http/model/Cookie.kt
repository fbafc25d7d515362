/*
 * Holds one cookie's name, value, version, path and domain. Identity depends on the name alone:
 * equals and hashCode both look only at name, so two cookies with the same name but different
 * values count as equal and share one entry in a hash-based set or map.
 */
package app.http.model

import android.text.TextUtils
import app.util.text.span.SpanHelper
import app.text.StringDecoder
import app.util.text.codec.strings.TextDecoder

data class Cookie(
    var name: String = "",
    var value: String = "",
    var version: Int = 0,
    var path: String = "",
    var domain: String = ""
) {
    /**
     * Returns true when domain contains, as a substring, the text that StringDecoder.decode gives
     * for key 183.
     */
    fun matchesDomain(): Boolean {
        return domain.contains(StringDecoder.decode(byteArrayOf(), 183))
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is Cookie && TextUtils.equals((other as Cookie).name, name)
    }

    override fun hashCode(): Int {
        // Hashes the same field that equals compares, so cookies that are equal always share a
        // hash code.
        return name.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 242)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 131)).append(value)
            .append(TextDecoder.decode(byteArrayOf(), 170)).append(version)
            .append(TextDecoder.decode(byteArrayOf(), 24)).append(path)
            .append(TextDecoder.decode(byteArrayOf(), 122)).append(domain)
        return SpanHelper.appendAndBuild(byteArrayOf(-40), 241, sb)
    }
}
