package app.util

/**
 * Entry point of the hidden strings. The project ships no decoder: the bytes are returned as
 * text as they are, and [key] is not applied, so a hidden string stays as empty as its array.
 */
object ByteStringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** Appends the hidden piece (undecoded) and [value] to [builder]: the red packet award's title. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    /** Appends the hidden piece (undecoded) to [builder] and returns the text. */
    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
