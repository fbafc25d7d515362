package app.bounds

import java.util.Locale
import app.text.StringDecoder
import app.strings.StringCipher

object HexFormatter {

    init {
        // 仅调用解码，结果不使用
        StringDecoder.decode(byteArrayOf(), 184)
        StringCipher.decrypt(byteArrayOf(), 65)
    }

    fun formatHex(hex: ByteArray): String {
        val stringBuilder = StringBuilder(hex.size * 2)
        for (i in hex.indices) {
            var hex_1 = Integer.toHexString(hex[i].toInt())
            val length = hex_1.length
            if (length == 1) {
                // if hex_1 is a single digit, add "0" to left.
                hex_1 = "0$hex_1"
            }
            if (length > 2) {
                // if hex_1 is sign-extended like "ffffff9a", get the last 2 elements.
                hex_1 = hex_1.substring(length - 2, length)
            }
            stringBuilder.append(hex_1.uppercase(Locale.getDefault()))
            if (i < hex.size - 1) {
                stringBuilder.append(':')
            }
        }
        return stringBuilder.toString()
    }

}
