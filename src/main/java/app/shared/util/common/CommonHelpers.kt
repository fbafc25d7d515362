package app.shared.util.common

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read), where it has one,
 * and the real arguments, and performs the ordinary call its name and call sites make plain.
 */
object CommonHelpers {

    /** A new, empty parameter map for an event. */
    @JvmStatic
    fun <V> buildMap(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = HashMap()

    /** A new builder that starts with [text]. */
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
