package app.strings.builder

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object DecodingBuilder {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()
}
