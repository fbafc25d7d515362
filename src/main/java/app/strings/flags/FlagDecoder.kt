package app.strings.flags

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object FlagDecoder {

    /** Whether [value] is true. */
    @JvmStatic
    fun decodeBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
