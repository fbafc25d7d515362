package app.network.api

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * The request signature's digests and encodings, on okio's ByteString: [ofUtf8] takes text as
 * UTF-8 bytes, [md5] is their MD5, [hex] their hex and [base64] their Base64 text.
 */
class SignDigest(private val bytes: ByteString) {
    fun md5(): SignDigest = SignDigest(bytes.md5())

    fun hex(): String = bytes.hex()

    fun base64(): String = bytes.base64()

    companion object {
        fun ofUtf8(text: String): SignDigest = SignDigest(text.encodeUtf8())
    }
}
