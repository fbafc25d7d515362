package com.runtime.check.core.impl

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object ValueCheck {

    /** Whether [value] is true. */
    @JvmStatic
    fun test(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
