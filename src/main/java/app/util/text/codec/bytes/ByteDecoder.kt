package app.util.text.codec.bytes

/**
 * Entry point of the hidden strings. The project ships no decoder: the bytes are returned as
 * text as they are, and [key] is not applied, so a hidden string stays as empty as its array.
 */
object ByteDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** Undoes a hidden string's bytes in place: without a decoder they stay as they are. */
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {}

    /** The battery monitor's charge action, a hidden string: undecoded, so empty. */
    @JvmStatic
    fun receiverAction(): String = String(byteArrayOf(), Charsets.UTF_8)
}
