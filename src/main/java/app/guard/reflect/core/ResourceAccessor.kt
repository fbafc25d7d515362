package app.guard.reflect.core

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object ResourceAccessor {

    /** The resources' display metrics. */
    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        resources.displayMetrics

    /** The resources' display metrics. */
    @JvmStatic
    fun metrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
