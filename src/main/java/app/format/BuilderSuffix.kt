package app.format

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object BuilderSuffix {

    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}
