/*
 * Gson-mapped reply envelope that carries an error code, a session id and a typed payload, each
 * read from its own JSON key.
 */
package app.net.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import app.util.text.codec.strings.TextDecoder

open class BaseResponse<T> : Serializable {
    @SerializedName("errno")
    private var errorCode = -1

    @SerializedName("sid")
    private var sessionId: String? = ""

    @SerializedName("data")
    var data: T? = null
        /**
         * Only Gson reflection or this class can set the payload, so callers can read it but not
         * change it.
         */
        private set

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 32) + errorCode + TextDecoder.decode(byteArrayOf(), 248) + sessionId + TextDecoder.decode(byteArrayOf(), 76) + data + ")"
    }
}
