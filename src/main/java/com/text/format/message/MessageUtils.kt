package com.text.format.message

/**
 * The project's helper for building messages from hidden pieces. A hidden piece stays undecoded:
 * its bytes are turned into text as they are and the key is not applied.
 */
object MessageUtils {

    @JvmStatic
    fun message(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    @JvmStatic
    fun buildMessage(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
