package app.timework.state

import app.protect.key.KeyCipher
import app.strings.StringCipher

object Keys {
    init {
        // Decoded once while the object loads; the result is not kept.
        val discardedBytes = byteArrayOf()
        for (i in discardedBytes.size - 1 downTo 1) {
            discardedBytes[i] = (discardedBytes[i].toInt() xor discardedBytes[i - 1].toInt()).toByte()
        }
        discardedBytes[0] = (229.toByte().toInt() xor discardedBytes[0].toInt()).toByte()
        String(discardedBytes, Charsets.UTF_8)
    }

    val TAG : String = run {
        // Each byte is XOR-chained with the one before it, the first with a fixed key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (86.toByte().toInt() xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }
    val TIME_KEY : String = StringCipher.decode(byteArrayOf(), 231)
    val FLAG_KEY : String = StringCipher.decode(byteArrayOf(), 35)
    val ENABLED_KEY : String = KeyCipher.decode(byteArrayOf(), 209)
}
