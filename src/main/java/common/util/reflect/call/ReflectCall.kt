package common.util.reflect.call

import android.view.View
import android.view.Window

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object ReflectCall {

    /** The window's decor view. */
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, flags: Int): View = window.decorView

    /** Sets the view's system UI visibility flags. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
