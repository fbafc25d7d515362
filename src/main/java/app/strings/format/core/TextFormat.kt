package app.strings.format.core

import android.widget.TextView

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object TextFormat {

    @JvmStatic
    fun decodeToBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun concat(first: String?, second: String?): String = StringBuilder().append(first).append(second).toString()
}
