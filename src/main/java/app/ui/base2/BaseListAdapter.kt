/*
 * Adapter base for data-binding rows: each BindingViewHolder binds its item view when built, and
 * bindItem passes each item to bindData.
 */
package app.ui.base2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseItemAdapter

/**
 * 列表适配器基类
 */
abstract class BaseListAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    /**
     * ViewHolder基类
     */
    abstract class BindingViewHolder<T, DB: ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The item view must come from a data-binding layout, or bind returns null and the !!
         * throws.
         */
        @Suppress("UNCHECKED_CAST")
        val binding: DB = 
            DataBindingUtil.bind<ViewDataBinding>(itemView)!!.run { this as DB }

        /**
         * 绑定数据
         */
        abstract fun bindData(item: T)
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: T) {
        // Each holder this adapter binds must be a BindingViewHolder, or this cast throws.
        viewHolder as BindingViewHolder<T, *>

        // 绑定数据
        viewHolder.bindData(item)

        // 立即执行Binding中待处理的绑定
        viewHolder.binding.executePendingBindings()
    }
}
