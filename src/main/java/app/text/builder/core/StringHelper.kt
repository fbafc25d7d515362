package app.text.builder.core

import android.util.Log

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object StringHelper {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendDecodedFlag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(piece(bytes)).append(value).toString()

    /** Logs [prefix] followed by [value] under [tag]. */
    @JvmStatic
    fun logJoined(prefix: String?, value: Any?, tag: String) {
        Log.d(tag, StringBuilder().append(prefix).append(value).toString())
    }
}
