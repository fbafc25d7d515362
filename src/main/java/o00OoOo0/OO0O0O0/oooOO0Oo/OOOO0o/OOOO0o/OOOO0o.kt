package o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o

/**
 * Second hub of the hidden strings. The project ships no decoder: the bytes are returned as text
 * as they are, and the key is not applied, so a hidden string stays as empty as its array.
 */
object OOOO0o {

    @JvmStatic
    fun OOOO0o(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
