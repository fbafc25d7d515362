package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters: holds the [items], creates holders through
 * [onCreateViewHolder] (inflater, parent) and binds each item with [bindItem].
 */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** A click on an item. */
    fun interface ActionCallback<in T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /** The items shown, in order. */
    val items: MutableList<T> = ArrayList()

    /** Receives clicks on the items, when set. */
    var actionCallback: ActionCallback<T>? = null

    /** The mine page sets its click callback under this name. */
    var itemsData: app.ui.base.BaseItemBinder.ActionCallback? = null
        set(value) {
            field = value
            actionCallback = value?.let { callback -> ActionCallback { view, position, item -> callback.onAction(view, position, item as Any) } }
        }

    /** [actionCallback] under the name the mine page's APK row reads it. */
    val onItemClickListener: ActionCallback<T>? get() = actionCallback

    /** The list that shows these items among others, once this adapter is registered with one. */
    lateinit var dataSource: app.adapter.FragmentArgs

    /** Replaces the items and redraws the list. */
    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** The same as [setItems], as the recycle-bin and APK pages call it. */
    fun setData(list: List<T>) = setItems(list)

    /** Adds items at the end. */
    fun addItems(list: List<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun getItem(position: Int): T = items[position]

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindItem(viewHolder: VH, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
