package ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO

/**
 * Hub of the hidden strings. The project ships no decoder: the bytes are returned as text as
 * they are, and the key is not applied, so a hidden string stays as empty as its array.
 */
object OOOO0o {

    @JvmStatic
    fun oO00oOO0(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
