package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemBinder
import com.baselib.android.core.base.adapter.ItemTypeAdapter

/**
 * Base of the media lists' row delegates (CategoryItemDelegate, CleanupMediaChildAdapter), written
 * from them: each makes the rows of one item class in a type-keyed list, [adapter], which the list
 * sets when it registers the delegate.
 */
abstract class BaseListAdapter<T> : ItemBinder() {

    /** The list that shows this delegate's rows. */
    lateinit var adapter: ItemTypeAdapter

    /** The list whose items the rows show. */
    val dataHost: ItemTypeAdapter get() = adapter

    abstract override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as BaseListAdapter<*>.BindingViewHolder<*>).bind(item)
    }

    /** A row bound to its layout's binding; [bind] hands the item to [bindData]. */
    abstract inner class BindingViewHolder<D>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        /** The delegate that made this row. */
        val adapter: BaseListAdapter<T> get() = this@BaseListAdapter

        @Suppress("UNCHECKED_CAST")
        open fun bind(item: Any?) = bindData(item as D)

        open fun bindData(data: D) {}
    }
}
