package com.shield.outline.core.impl

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object EventHelper {

    /** A new, empty parameter map for an event. */
    @JvmStatic
    fun <V> newParams(bytes: ByteArray, key: Int, value: V): HashMap<String, V> = HashMap()

    /** The logger's type is not known here: does nothing. */
    @JvmStatic
    fun track(bytes: ByteArray, key: Int, logger: Any?, params: Map<String, *>) {
    }
}
