package app.protect.invoke

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

/**
 * Outlined calls: each takes a hidden piece ([bytes], [key], neither read) and the real
 * arguments, and performs the ordinary call its name and call sites make plain.
 */
object SecureInvoker {

    /** The list's current adapter. */
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter

    /** Appends [value] to [builder]. */
    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(value)

    /** The builder's text. */
    @JvmStatic
    fun invokeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.toString()

    /** A new, empty builder for the view's text. */
    @JvmStatic
    fun invokeToBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder()
}
