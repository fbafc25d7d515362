package com.text.format.message

/**
 * Builds messages from pieces.
 */
object MessageUtils {

    /** Appends [value] and then [end] to [builder]; returns the whole message. */
    @JvmStatic
    fun buildMessage(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
