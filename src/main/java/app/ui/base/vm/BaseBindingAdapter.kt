/*
 * RecyclerView adapter base whose holders each own a data binding. It casts the holder and item,
 * lets the holder fill its views, then applies the pending bindings.
 */
package app.ui.base.vm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.binder.ItemBinder
import app.base.list.BaseAdapter

abstract class BaseBindingAdapter<T> :
    BaseAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as BindingViewHolder<T, *>).bindData(item as T)
        // Running the bindings now updates the row before layout rather than on the next frame.
        holder.binding.executePendingBindings()
    }

     abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The binding is attached once, when the holder is constructed.
         */
        val binding: DB = DataBindingUtil.bind<ViewDataBinding>(view)!! as DB

        abstract fun bindData(item: T)
    }
}
