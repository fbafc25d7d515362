package app.runtime.helpers

import android.widget.TextView

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object InlineHelpers {

    /** Whether [value] is true. */
    @JvmStatic
    fun checkFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    /** A new, empty builder for the view's text. */
    @JvmStatic
    fun startBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder()
}
