package modules.base.messages.tags

/**
 * The project's helper for building messages (such as a layout tag mismatch) from hidden pieces.
 * A hidden piece stays undecoded: its bytes are turned into text as they are and the key is not
 * applied.
 */
object TagMessages {

    private fun message(bytes: ByteArray, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()

    @JvmStatic
    fun invalidTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        message(bytes, builder, tag)

    @JvmStatic
    fun unexpectedTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        message(bytes, builder, tag)

    @JvmStatic
    fun describe(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String = message(bytes, builder, tag)

    @JvmStatic
    fun describeAlt(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String = message(bytes, builder, tag)
}
