package app.protect.key

/**
 * The project's helper for hidden pieces used as keys. The project ships no decoder: the bytes
 * are returned as text as they are, and [key] is not applied.
 */
object KeyCipher {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
