package app.strings.ops.helper

import android.view.View

/**
 * The project's helper for building text from hidden pieces, plus a small view step its callers
 * share. A hidden piece stays undecoded: its bytes are turned into text as they are and the key
 * is not applied.
 */
object StringOps {

    @JvmStatic
    fun builderOf(text: Any?, separator: Char): StringBuilder = StringBuilder().append(text).append(separator)

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun decodeSetVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
