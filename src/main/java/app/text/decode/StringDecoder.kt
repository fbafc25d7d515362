/*
 * Rebuilds fixed text values from embedded byte tables. Each decodeStringN method builds a fresh
 * byte array and runs xorDecode on it with its own seed. It then turns the result into a String
 * using Kotlin's UTF-8 default. Because each call creates its table anew and decodes it in place,
 * repeated calls return equal text.
 */
package app.text.decode

object StringDecoder {

    fun decodeString1(): String {
        val tmp = byteArrayOf(-24, 98, -62, 42, -105, 42, -49, 107, -38, 50, -122, 35, -52, 112, -4, 20, -69, 12, -21, 67, -50, 43, -69, 53, -48, 86, -37, 51, -100, 9)
        // xorDecode changes the array in place, so the table must stay local to the call; a shared
        // array would already hold decoded bytes on a second call and decode wrongly.
        return String(xorDecode(tmp, 13))
    }
    fun decodeString2(): String {
        val tmp = byteArrayOf(-20, -102, -10, -123, -32, -125)
        return String(xorDecode(tmp, 141))
    }

    /**
     * Decodes in place: each byte from the end is XORed with its predecessor, the first one with [seed].
     */
    fun xorDecode(bytes: ByteArray, seed: Int): ByteArray {
        // The walk goes from the last index down to 1 so that each byte is XORed with a
        // predecessor that is still undecoded. Example: bytes [5, 3] with seed 1 give 3 xor 5 = 6
        // at index 1, then 1 xor 5 = 4 at index 0, so the result is [4, 6].
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            --i
        }
        // The seed is cut to its low 8 bits, so seeds such as 243 act as signed bytes. An empty
        // array is returned as it is, and a single byte skips the loop.
        if (bytes.isNotEmpty()) bytes[0] = (seed.toByte().toInt() xor bytes[0].toInt()).toByte()
        // The input array itself is returned rather than a copy, so callers see their own bytes
        // replaced.
        return bytes
    }

    fun decodeString3(): String {
        val tmp = byteArrayOf(27, 117, 17, 99, 12, 101, 1, 47, 70, 40, 92, 57, 87, 35, 13, 108, 15, 123, 18, 125, 19, 61, 110, 45, 127, 58, 127, 49, 110, 33, 103, 33)
        return String(xorDecode(tmp, 122))
    }

    fun decodeString4(): String {
        val tmp = byteArrayOf(-110, -4, -104, -22, -123, -20, -120, -90, -49, -95, -43, -80, -34, -86, -124, -27, -122, -14, -101, -12, -102, -76, -25, -92, -10, -77, -10, -72, -25, -88, -26)
        return String(xorDecode(tmp, 243))
    }

    fun decodeString5(): String {
        val tmp = byteArrayOf(-81, -63, -83, -62, -95, -54, -16, -125, -21, -124, -13, -55, -86)
        return String(xorDecode(tmp, 218))
    }

    fun decodeString6(): String {
        val tmp = byteArrayOf(92, 50, 86, 36, 75, 34, 70, 104, 1, 111, 27, 126, 16, 100, 74, 43, 72, 60, 85, 58, 84, 122, 57, 117, 58, 105, 44, 115, 32, 121, 42, 126, 59, 118, 41, 109, 36, 101, 41, 102, 33, 114)
        return String(xorDecode(tmp, 61))
    }

    fun decodeString7(): String {
        val tmp = byteArrayOf(-99, -15, -98, -3, -106, -44, -83, -1, -51)
        return String(xorDecode(tmp, 255))
    }

    fun decodeString8(): String {
        val tmp = byteArrayOf(101, 11, 111, 29, 114, 27, 127, 81, 56, 86, 34, 71, 41, 93, 115, 18, 113, 5, 108, 3, 109, 67, 1, 64, 20, 64, 5, 87, 14, 81, 18, 90, 27, 85, 18, 87, 19)
        return String(xorDecode(tmp, 4))
    }

    fun decodeString9(): String {
        val tmp = byteArrayOf(65, 30, 110, 1, 113, 4, 116, 43, 88, 44, 77, 63, 75, 46, 74)
        return String(xorDecode(tmp, 3))
    }

    fun decodeString10(): String {
        val tmp = byteArrayOf(-114, -8, -108, -19, -104, -10)
        return String(xorDecode(tmp, 239))
    }

    fun decodeString11(): String {
        val tmp = byteArrayOf(-27, -70, -54, -91, -43, -96, -48, -113, -6, -119, -20, -77, -48, -68, -43, -74, -35)
        return String(xorDecode(tmp, 167))
    }

    fun decodeString12(): String {
        val tmp = byteArrayOf(41, 69, 42, 73, 34, 96, 25, 75, 120)
        return String(xorDecode(tmp, 75))
    }

    fun decodeString13(): String {
        val tmp = byteArrayOf(-43, -70, -39, -78, -120, -5, -109, -4, -117, -79, -46, -67, -56, -90, -46)
        return String(xorDecode(tmp, 185))
    }

    fun decodeString14(): String {
        val tmp = byteArrayOf(57, 86, 59, 94, 100, 23, 127, 16, 103, 93, 62, 81, 36, 74, 62)
        return String(xorDecode(tmp, 81))
    }

    fun decodeString15(): String {
        val tmp = byteArrayOf(-88, -60, -85, -56, -93, -31, -104, -54)
        return String(xorDecode(tmp, 202))
    }

    fun decodeString16(): String {
        // Three bytes decode to three bytes; under UTF-8 the resulting String may hold fewer
        // characters than bytes.
        val tmp = byteArrayOf(10, 79, 28)
        return String(xorDecode(tmp, 75))
    }
}
