package app.text.logging.format

/**
 * The project's helper for building log text from hidden pieces. A hidden piece stays undecoded:
 * its bytes are turned into text as they are and the key is not applied.
 */
object LogTextBuilder {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(piece(bytes)).append(value)
}
