/*
 * Holds a typed result under the JSON key res and a version string, both filled by Gson. toString
 * prints the version before the result.
 */
package app.net.response

import java.io.Serializable
import app.strings.codec.StringCodec
import com.google.gson.annotations.SerializedName

class VersionedResult<T> : Serializable {
    @SerializedName("res")
    var result: T? = null
        private set

    @SerializedName("version")
    private var version: String? = ""

    override fun toString(): String {
        return StringCodec.decode(byteArrayOf(), 203) + version + StringCodec.decode(byteArrayOf(), 21) + result + ")"
    }
}
