package com.shield.reflect.runtime

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object ReflectInvoker {

    /** Sets the view's system UI visibility flags. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }

    /** The list's current adapter. */
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter
}
