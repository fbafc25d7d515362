/*
 * Gives WechatSpeedScene its texts and one colour as top-level read-only properties. Each one is
 * computed by StringDecoder.decode from an empty byte array and its own number.
 */
package app.cooling.dialog

import app.text.StringDecoder

/** WechatSpeedScene's hidden texts, under the names the card reads them by (kept undecoded, like every hidden string). */
internal val color_233: String get() = StringDecoder.decode(byteArrayOf(), 233)
/**
 * The number in each name is the key it hands to decode. Being a getter, each read calls decode
 * anew and keeps nothing.
 */
internal val string_106: String get() = StringDecoder.decode(byteArrayOf(), 106)
internal val string_109: String get() = StringDecoder.decode(byteArrayOf(), 109)
internal val string_116: String get() = StringDecoder.decode(byteArrayOf(), 116)
internal val string_133: String get() = StringDecoder.decode(byteArrayOf(), 133)
internal val string_148: String get() = StringDecoder.decode(byteArrayOf(), 148)
internal val string_154: String get() = StringDecoder.decode(byteArrayOf(), 154)
internal val string_179: String get() = StringDecoder.decode(byteArrayOf(), 179)
internal val string_182: String get() = StringDecoder.decode(byteArrayOf(), 182)
internal val string_20: String get() = StringDecoder.decode(byteArrayOf(), 20)
internal val string_201: String get() = StringDecoder.decode(byteArrayOf(), 201)
internal val string_228: String get() = StringDecoder.decode(byteArrayOf(), 228)
internal val string_245: String get() = StringDecoder.decode(byteArrayOf(), 245)
