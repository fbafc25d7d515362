package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter

/**
 * The tools grid's adapter: a list of items, each shown by the list adapter registered for its
 * class (which makes and binds its view holders and receives its clicks).
 */
class CleanupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val types = ArrayList<Class<*>>()

    private val binders = ArrayList<BaseListAdapter<*>>()

    var items: List<Any> = emptyList()
        private set

    fun <T> register(type: Class<T>, binder: BaseListAdapter<T>) {
        types += type
        binders += binder
    }

    /** Replaces the items; each registered adapter gets those of its class. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(list: List<Any>) {
        items = list
        types.forEachIndexed { i, type ->
            (binders[i] as BaseListAdapter<Any>).items.apply { clear(); addAll(list.filter(type::isInstance)) }
        }
    }

    override fun getItemViewType(position: Int): Int = types.indexOfFirst { it.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binders[viewType].onCreateViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (binders[getItemViewType(position)] as BaseListAdapter<Any>).bindItem(holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
