package app.security.text

import java.nio.charset.Charset

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object StringAssembler {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendNumbered(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(piece(bytes)).append(value).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    /** The [out] bytes as text in [charset], undecoded. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)

    @JvmStatic
    fun concat(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()
}
