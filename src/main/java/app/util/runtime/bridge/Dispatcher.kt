package app.util.runtime.bridge

import androidx.recyclerview.widget.RecyclerView

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object Dispatcher {

    /** The list's current adapter. */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter
}
