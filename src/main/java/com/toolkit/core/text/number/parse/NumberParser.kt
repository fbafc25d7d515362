package com.toolkit.core.text.number.parse

/** Number parsing that gives null for text that is no number. */
object NumberParser {
    fun toFloatOrNull(text: String): Float? = text.toFloatOrNull()
}
