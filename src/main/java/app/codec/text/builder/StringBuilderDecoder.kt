package app.codec.text.builder

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object StringBuilderDecoder {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(piece(bytes)).append(value)
}
