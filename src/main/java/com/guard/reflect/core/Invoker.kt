package com.guard.reflect.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object Invoker {

    /** The list's current adapter. */
    @JvmStatic
    fun invokeForResult(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter

    /** Sets the view's system UI visibility flags. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        view.systemUiVisibility = flags
    }
}
