/*
 * Maps a named status entry from JSON with Gson. isOk compares the raw status text with one fixed
 * decoded string, and toString assembles its text from a builder.
 */
package app.net.response

import java.io.Serializable
import app.security.text.StringAssembler
import app.strings.codec.StringCodec
import com.google.gson.annotations.SerializedName
import app.util.text.codec.strings.TextDecoder

class ItemStatus : Serializable {
    @SerializedName("name")
    val name = ""

    @SerializedName("c")
    val code = ""

    @SerializedName("status")
    private val status = ""
    /**
     * This is recomputed on every read, and any status text other than the expected one gives
     * false.
     */
    val isOk
        get() = status == TextDecoder.decode(byteArrayOf(), 46)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 145)).append(name)
            .append(StringCodec.decode(byteArrayOf(), 174)).append(code)
            .append(StringCodec.decode(byteArrayOf(), 70)).append(status)
        return StringAssembler.build(byteArrayOf(76, 101), 107, builder)
    }
}
