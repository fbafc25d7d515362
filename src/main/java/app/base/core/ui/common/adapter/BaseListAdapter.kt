package app.base.core.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows come from [itemList], the list that it shows. */
abstract class BaseListAdapter<T>(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    val itemList = ItemList()

    override fun getItemCount(): Int = itemList.items.size

    /** The items shown: [items] the current list, [replaceAll] replaces it and redraws the rows. */
    inner class ItemList {
        var items: List<T> = emptyList()
            private set

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun replaceAll(items: List<T>) {
            this.items = ArrayList(items)
            notifyDataSetChanged()
        }
    }
}
