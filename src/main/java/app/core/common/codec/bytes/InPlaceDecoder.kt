package app.core.common.codec.bytes

import app.util.text.codec.bytes.ByteDecoder

/** Decodes hidden bytes in place: [ByteDecoder.decodeInPlace] under the name these callers use. */
object InPlaceDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) = ByteDecoder.decodeInPlace(bytes, key)
}
