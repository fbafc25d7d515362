/*
 * Shows Chapter items as checkable rows. onCreateViewHolder inflates the junk-classify row layout
 * into a JunkItemViewHolder. bindData sets the check icon by the item's flagged state and fills
 * the description and name text. A debounced click on the check icon goes through onClick to
 * actionCallback with the row's position and item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.sync.setDebouncedClickListener
import app.cleanup.databinding.DrawableRes
import app.cleanup.databinding.LayoutRes
import app.ui.binding2.ItemCheckBinding
import app.ui.base2.BaseListAdapter
import app.model.sync.Chapter
import app.util.text.span.SpanHelper
import app.common.io.file.size.format.SizeFormatter
import app.text.StringDecoder

class JunkClassifyAdapter : BaseListAdapter<Chapter>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanup_item_junk_classify, parent, false)
        return JunkItemViewHolder(view)
    }

    inner class JunkItemViewHolder(view: View) : BindingViewHolder<Chapter, ItemCheckBinding>(view), View.OnClickListener {

        /**
         * The listener is set once per holder, not on each bind, so onClick has to look the item
         * up when the click happens.
         */
        init {
            (binding as ItemCheckBinding).checkIcon.setDebouncedClickListener(this)
        }

        override fun bindData(item: Chapter) {
            if (item.flagged) {
                (binding as ItemCheckBinding).checkIcon.setBackgroundResource(DrawableRes.cleanup_box_round_sel)
            } else {
                (binding as ItemCheckBinding).checkIcon.setBackgroundResource(DrawableRes.cleanup_box_round_nor)
            }

            (binding as ItemCheckBinding).descView.text = item.title
            val nameView = (binding as ItemCheckBinding).nameView
            // The name line joins a decoded prefix with durationMillis passed through
            // SizeFormatter.format and then SizeFormatter.time, and toString turns the result into
            // plain text.
            nameView.text = SpanHelper.newBuilder(byteArrayOf(), 40, nameView)
                .append(StringDecoder.decode(byteArrayOf(), 10))
                .append(SizeFormatter.format(item.durationMillis))
                .append(SizeFormatter.time(item.durationMillis))
                .toString()
        }


        override fun onClick(v: View) {
            // Clicks are ignored when no callback is set.
            if (actionCallback != null) {
                val position = layoutPosition
                val data = dataSource.items[position] as Chapter
                actionCallback!!.onItemClick(v, position, data)
            }
        }
    }

}
