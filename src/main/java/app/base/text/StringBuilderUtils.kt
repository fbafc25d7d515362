package app.base.text

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object StringBuilderUtils {

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
