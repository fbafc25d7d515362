package app.base.ProgramBase.Utils

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object Ops {

    /** The given value, unboxed. */
    @JvmStatic
    fun unboxBoolean(bytes: ByteArray, key: Int, value: Boolean): Boolean = value

    /** A new, empty parameter map for an event. */
    @JvmStatic
    fun <V> createParams(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = HashMap()

    /** The logger's type is not known here: does nothing. */
    @JvmStatic
    fun sendParams(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) {
    }
}
