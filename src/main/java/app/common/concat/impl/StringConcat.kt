package app.common.concat.impl

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object StringConcat {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(piece(bytes)).append(value).toString()
}
