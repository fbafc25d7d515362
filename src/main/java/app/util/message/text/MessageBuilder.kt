package app.util.message.text

import android.util.Log

/**
 * The project's helper for building messages (such as a layout tag mismatch) from hidden pieces.
 * A hidden piece stays undecoded: its bytes are turned into text as they are and the key is not
 * applied.
 */
object MessageBuilder {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(piece(bytes)).append(tag).toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(piece(bytes)).append(tag).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    /** Appends [value] to [builder] and logs the text under [tag]. */
    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Int, tag: String) {
        Log.i(tag, builder.append(value).toString())
    }
}
