package app.text.helper

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The project's helper for building text from hidden pieces, plus small value and view steps its
 * callers share. A hidden piece stays undecoded: its bytes are turned into text as they are and
 * the key is not applied.
 */
object DecodeHelper {

    @JvmStatic
    fun builderFor(bytes: ByteArray, key: Int, view: TextView): StringBuilder =
        StringBuilder().append(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun booleanOf(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true

    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, recyclerView: RecyclerView): RecyclerView.Adapter<*>? = recyclerView.adapter
}
