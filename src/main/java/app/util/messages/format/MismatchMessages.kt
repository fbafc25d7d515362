package app.util.messages.format

/**
 * The project's helper for building messages (such as a layout tag mismatch) from hidden pieces.
 * A hidden piece stays undecoded: its bytes are turned into text as they are and the key is not
 * applied.
 */
object MismatchMessages {

    @JvmStatic
    fun formatMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()

    @JvmStatic
    fun formatMismatchAlt(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()
}
