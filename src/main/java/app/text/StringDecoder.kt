package app.text

/**
 * Entry point of the hidden strings. The project ships no decoder: the bytes are returned as
 * text as they are, and [key] is not applied, so a hidden string stays as empty as its array.
 */
object StringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
