package app.timework.state

import app.protect.key.KeyCipher
import app.strings.StringCipher
import app.util.ByteStringDecoder

object Keys {
    init {
        // Decoded once while the object loads; the result is not kept.
        ByteStringDecoder.decode(byteArrayOf(), 229)
    }

    val TAG : String = ByteStringDecoder.decode(byteArrayOf(), 86)
    val TIME_KEY : String = StringCipher.decode(byteArrayOf(), 231)
    val FLAG_KEY : String = StringCipher.decode(byteArrayOf(), 35)
    val ENABLED_KEY : String = KeyCipher.decode(byteArrayOf(), 209)
}
