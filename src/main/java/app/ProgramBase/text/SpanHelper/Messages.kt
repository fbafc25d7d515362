package app.ProgramBase.text.SpanHelper

/**
 * The project's helper for building messages (such as a layout tag mismatch) from hidden pieces.
 * A hidden piece stays undecoded: its bytes are turned into text as they are and the key is not
 * applied.
 */
object Messages {

    @JvmStatic
    fun buildMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()

    @JvmStatic
    fun formatMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()
}
