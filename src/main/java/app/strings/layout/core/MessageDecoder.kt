package app.strings.layout.core

/**
 * The project's helper for building a message (a layout tag mismatch) from a hidden piece and a
 * value. The hidden piece stays undecoded: its bytes are turned into text as they are and the key
 * is not applied.
 */
object MessageDecoder {

    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()
}
