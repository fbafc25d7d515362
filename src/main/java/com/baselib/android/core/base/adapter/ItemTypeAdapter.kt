package com.baselib.android.core.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemBinder
import kotlin.reflect.KClass

/** A list whose rows are made by the [ItemBinder] registered for each item's class. */
class ItemTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()

    private val types = mutableListOf<Pair<KClass<*>, ItemBinder>>()

    fun register(type: KClass<*>, binder: ItemBinder) {
        types.add(type to binder)
    }

    /** [register] under the name the template grid uses. */
    fun bind(type: KClass<*>, binder: ItemBinder) = register(type, binder)

    /** The list that the template grid hands its items to: this adapter. */
    val liveData: ItemTypeAdapter get() = this

    /** Shows [list] in place of the items. */
    fun submitList(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = types.indexOfFirst { it.first.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        types[viewType].second.onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        types[holder.itemViewType].second.onBindViewHolder(holder, items[position])
    }
}
