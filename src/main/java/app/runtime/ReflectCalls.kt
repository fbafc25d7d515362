package app.runtime

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.Window

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object ReflectCalls {

    /** The window's decor view. */
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, flags: Int): View = window.decorView

    /** Sets the view's system UI visibility flags. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    /** Nothing tells which style call is meant: does nothing. */
    @JvmStatic
    fun applyStyle(bytes: ByteArray, key: Int, view: View, enabled: Boolean) {
    }

    /** The resources' display metrics. */
    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
