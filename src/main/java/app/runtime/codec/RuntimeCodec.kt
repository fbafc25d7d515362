package app.runtime.codec

/**
 * Entry point of hidden strings. The project ships no decoder: the bytes are returned as text as
 * they are, and [key] is not applied, so a hidden string stays as empty as its array.
 */
object RuntimeCodec {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
