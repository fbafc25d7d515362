package app.common.util.names.events

/**
 * Hidden event names (ScreenFactory's click events). The project ships no decoder: [decode] returns
 * the bytes as text as they are, and the names, which no array holds here, are empty.
 */
object EventNames {
    fun leadingName(): String = ""

    fun trailingName(): String = ""

    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
