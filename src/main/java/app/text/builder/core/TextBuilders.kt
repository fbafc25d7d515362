package app.text.builder.core

import android.widget.TextView

/**
 * The project's helper for building text from hidden pieces. A hidden piece stays undecoded: its
 * bytes are turned into text as they are and the key is not applied.
 */
object TextBuilders {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun createBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder().append(piece(bytes))

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder().append(piece(bytes))

    @JvmStatic
    fun forView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder().append(piece(bytes))

    @JvmStatic
    fun completeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()

    @JvmStatic
    fun closeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(piece(bytes)).toString()
}
