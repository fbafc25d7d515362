package app.protect.calls.runtime

import androidx.recyclerview.widget.RecyclerView

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object CallDispatcher {

    /** The list's current adapter. */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter
}
