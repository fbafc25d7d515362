package guard.outline

import android.content.res.Resources
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The project's helper for building text from hidden pieces, plus small view and resource steps
 * its callers share. A hidden piece stays undecoded: its bytes are turned into text as they are
 * and the key is not applied.
 */
object StringOutlines {

    private fun piece(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(piece(bytes)).append(value)

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder().append(piece(bytes))

    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, recyclerView: RecyclerView): RecyclerView.Adapter<*>? = recyclerView.adapter

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
