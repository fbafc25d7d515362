package app.module.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseItemAdapter

/** An item adapter whose holders bind their item through the layout's data binding. */
abstract class BaseAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    abstract inner class BindingViewHolder<I>(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bindData(bean: I)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: T) {
        viewHolder as BaseAdapter<T>.BindingViewHolder<T>
        viewHolder.bindData(item)
        viewHolder.binding.executePendingBindings()
    }
}
