package app.base.core.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows come from [OOOO0o_4], the list that it shows. */
abstract class BaseListAdapter<T>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val OOOO0o_4 = ItemList()

    override fun getItemCount(): Int = OOOO0o_4.o00o000O.size

    /** The items shown: [o00o000O] the current list, [o0oo00Oo] replaces it and redraws the rows. */
    inner class ItemList {
        var o00o000O: List<T> = emptyList()
            private set

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun o0oo00Oo(items: List<T>) {
            o00o000O = ArrayList(items)
            notifyDataSetChanged()
        }
    }
}
