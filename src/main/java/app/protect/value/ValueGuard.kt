package app.protect.value

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object ValueGuard {

    /** Whether [value] is true. */
    @JvmStatic
    fun matches(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
