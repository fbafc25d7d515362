package app.core.common.codec.bytes

/**
 * Decodes hidden bytes in place. The project ships no decoder: the bytes are left as they are,
 * and [key] is not applied, so a hidden string stays as empty as its array.
 */
object InPlaceDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int) {
    }
}
