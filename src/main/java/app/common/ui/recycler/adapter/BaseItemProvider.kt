package app.common.ui.recycler.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The effect lists' row adapter (layout and items) under the name they import: BRVAH's adapter. */
typealias BaseItemProvider<T> = BaseQuickAdapter<T, BaseViewHolder>
