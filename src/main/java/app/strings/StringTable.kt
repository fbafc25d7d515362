/*
 * Loading this object runs a fixed sequence of StringDecoder and StringCipher calls, and its
 * decode method turns bytes into UTF-8 text; the first use of StringTable, such as a decode call,
 * triggers that sequence first.
 */
package app.strings

import app.text.StringDecoder
import app.strings.StringCipher

object StringTable {
    // Runs the string decoders once, when the object is first loaded.
    init {
        // The JVM runs this block once per class load even if threads race, executing the calls
        // top to bottom and keeping none of their results.
        StringDecoder.decode(byteArrayOf(), 96)
        StringCipher.decrypt(byteArrayOf(), 15)
        StringDecoder.decode(byteArrayOf(), 17)
        StringDecoder.decode(byteArrayOf(), 86)
        StringCipher.decrypt(byteArrayOf(), 98)
        StringCipher.decrypt(byteArrayOf(), 151)
        StringCipher.decrypt(byteArrayOf(), 163)
        StringDecoder.decode(byteArrayOf(), 166)
        StringDecoder.decode(byteArrayOf(), 42)
        StringCipher.decrypt(byteArrayOf(), 101)
        StringCipher.decrypt(byteArrayOf(), 104)
        StringCipher.decrypt(byteArrayOf(), 183)
        StringDecoder.decode(byteArrayOf(), 200)
        StringDecoder.decode(byteArrayOf(), 31)
        StringDecoder.decode(byteArrayOf(), 31)
        StringDecoder.decode(byteArrayOf(), 23)
        StringDecoder.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 118)
        StringCipher.decrypt(byteArrayOf(), 86)
        StringDecoder.decode(byteArrayOf(), 190)
        StringCipher.decrypt(byteArrayOf(), 119)
        StringCipher.decrypt(byteArrayOf(), 133)
        StringDecoder.decode(byteArrayOf(), 19)
        StringDecoder.decode(byteArrayOf(), 135)
        StringCipher.decrypt(byteArrayOf(), 80)
        StringDecoder.decode(byteArrayOf(), 97)
        StringDecoder.decode(byteArrayOf(), 52)
        StringCipher.decrypt(byteArrayOf(), 234)
        StringCipher.decrypt(byteArrayOf(), 235)
    }

    /** A hidden string: the bytes as text as they are, [key] not applied (the project ships no decoder). */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
