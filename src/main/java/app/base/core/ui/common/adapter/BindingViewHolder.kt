package app.base.core.ui.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row that holds its layout's binding and fills it from one item. */
abstract class BindingViewHolder<T>(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    abstract fun bind(item: T, position: Int)
}
