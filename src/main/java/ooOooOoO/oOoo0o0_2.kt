package ooOooOoO

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * The request signature's digests and encodings, on okio's ByteString: [oooOO0Oo] takes text as
 * UTF-8 bytes, [oOoo0o0] is their MD5, [oOo00oO0] their hex and [o0oo00Oo] their Base64 text.
 */
class oOoo0o0_2(private val bytes: ByteString) {
    fun oOoo0o0(): oOoo0o0_2 = oOoo0o0_2(bytes.md5())

    fun oOo00oO0(): String = bytes.hex()

    fun o0oo00Oo(): String = bytes.base64()

    companion object {
        fun oooOO0Oo(text: String): oOoo0o0_2 = oOoo0o0_2(text.encodeUtf8())
    }
}
