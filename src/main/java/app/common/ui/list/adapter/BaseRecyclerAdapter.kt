package app.common.ui.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The lists' adapter base: BaseRecyclerViewAdapterHelper's quick adapter (one layout, [convert] binds an item). */
typealias BaseRecyclerAdapter<T, VH> = BaseQuickAdapter<T, VH>
