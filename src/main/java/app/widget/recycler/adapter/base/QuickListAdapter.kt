/*
 * Items live in one list that submitList replaces; RecyclerView then asks onCreateViewHolder for a
 * holder with a tap handler, and onBindViewHolder passes the item at the holder's position to
 * convert.
 */
package app.widget.recycler.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.recycler.adapter.base.listener.ItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list of [data] shown one [layoutId] each: [convert] fills an item's view; a tap on it goes to
 * [onItemClick].
 */
abstract class QuickListAdapter<T, VH : BaseViewHolder>(private val layoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {

    val data = ArrayList<T>()

    var onItemClick: ItemClickListener? = null

    fun submitList(list: List<T>) {
        // Clearing before adding leaves only the new items, and notifyDataSetChanged then redraws
        // every row.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    abstract fun convert(holder: BaseViewHolder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        @Suppress("UNCHECKED_CAST")
        holder.itemView.setOnClickListener {
            // This is read when the tap happens, because a holder is reused across positions;
            // NO_POSITION means the row is being removed or not yet laid out.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The listener's type fixes the element type to Any, hence the unchecked cast.
                onItemClick?.onItemClick(this as QuickListAdapter<Any, BaseViewHolder>, it, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = convert(holder, data[position])

    override fun getItemCount(): Int = data.size
}
