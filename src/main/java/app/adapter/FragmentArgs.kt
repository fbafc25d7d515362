package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemBinder
import app.ui.BaseItemAdapter
import kotlin.reflect.KClass

/**
 * A list whose items are of several classes: each class is shown by the item adapter registered
 * for it ([register]), which makes and binds its holders. [items] is the whole list, in order.
 */
class FragmentArgs : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()

    private val types = ArrayList<Class<*>>()
    private val adapters = ArrayList<BaseItemAdapter<Any, RecyclerView.ViewHolder>>()

    @Suppress("UNCHECKED_CAST")
    fun register(type: Class<*>, adapter: BaseItemAdapter<*, *>) {
        types.add(type)
        adapters.add(adapter as BaseItemAdapter<Any, RecyclerView.ViewHolder>)
        adapter.dataSource = this
    }

    fun register(type: KClass<*>, adapter: BaseItemAdapter<*, *>) = register(type.java, adapter)

    /** A row binder of the type-keyed lists (the pop-up pages' task rows), shown the same way. */
    fun register(type: KClass<*>, binder: ItemBinder) = register(type.java, object : BaseItemAdapter<Any, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = binder.onCreateViewHolder(inflater, parent)

        override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any) = binder.onBindViewHolder(viewHolder, item)
    })

    /** The same, as the result page's ad row names it. */
    fun attach(type: KClass<*>, adapter: BaseItemAdapter<*, *>) = register(type.java, adapter)

    override fun getItemViewType(position: Int): Int = types.indexOfFirst { it.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapters[viewType].onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        adapters[holder.itemViewType].bindItem(holder, items[position])

    override fun getItemCount(): Int = items.size
}
