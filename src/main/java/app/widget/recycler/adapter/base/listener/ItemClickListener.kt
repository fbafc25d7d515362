package app.widget.recycler.adapter.base.listener

import android.view.View
import app.widget.recycler.adapter.base.QuickListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A tap on an item of a [QuickListAdapter]. */
fun interface ItemClickListener {
    fun onItemClick(adapter: QuickListAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
