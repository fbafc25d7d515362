/*
 * Shows SyncBatch entries as rows whose title is the batch timestamp passed through
 * SizeFormatter.formatSize. ParentViewHolder registers itself as the click listener on both the
 * whole row and its image, so both lead to onClick. That handler looks up the entry at the row's
 * layout position and hands the view, position and entry to actionCallback when one is set.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FragmentArgs
import app.binding.mapper.LayoutIds
import app.content.SyncBatch
import app.network.sync.setDebouncedClickListener
import app.ui.base2.BaseListAdapter
import app.cleanup.ui.databinding.JunkDetailParentBinding
import app.common.io.file.size.format.SizeFormatter

class JunkDetailParentAdapter : BaseListAdapter<SyncBatch>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent, parent, false)
        return ParentViewHolder(view)
    }


    inner class ParentViewHolder(itemView: View) : BindingViewHolder<SyncBatch, JunkDetailParentBinding>(itemView), View.OnClickListener {

        init {
            itemView.setDebouncedClickListener(this)
            binding.imageView.setDebouncedClickListener(this)
        }

        override fun bindData(item: SyncBatch) {
            binding.bind(item)
            binding.titleView.text =  SizeFormatter.formatSize(item.timestamp)
        }

        override fun onClick(v: View) {
            actionCallback?.let {
                val position = layoutPosition
                // Passing v on lets the callback tell a row tap from an image tap, since both
                // share this handler.
                val items = (bindingAdapter as FragmentArgs).items
                val entity = items[position] as SyncBatch
                it.onItemClick(v, position, entity)
            }
        }
    }

}
