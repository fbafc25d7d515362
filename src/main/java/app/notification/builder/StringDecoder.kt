package app.notification.builder

import app.util.text.codec.bytes.ByteDecoder as ByteArrayDecoder
import app.util.ByteStringDecoder
import app.util.text.codec.strings.TextDecoder

object StringDecoder {
    val defaultKey = TextDecoder.decode(byteArrayOf(), 244)
    val separator: String

    init {
        // These decoded values are computed and not kept
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 20) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 62) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 62) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 23) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 59) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 146) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 222) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 215) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 80) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 251) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 75) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 232) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 35) }.let { String(it, Charsets.UTF_8) }
        byteArrayOf().also { ByteArrayDecoder.decodeInPlace(it, 146) }.let { String(it, Charsets.UTF_8) }
        TextDecoder.decode(byteArrayOf(), 224)
        separator = TextDecoder.decode(byteArrayOf(), 2)
        ByteStringDecoder.decode(byteArrayOf(), 105)
    }
}
