/*
 * Shows ConfigBinding entries as rows with an icon, a name, an optional tag label and a formatted
 * size. ChildViewHolder fills these views in bindData. Taps on the arrow view go to onClick, which
 * looks up the entry at the row's layout position. It then passes the view, position and entry to
 * actionCallback when one is set.
 */
package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FragmentArgs
import app.binding.mapper.LayoutIds
import app.content.ConfigBinding
import app.network.sync.setDebouncedClickListener
import app.ui.base2.BaseListAdapter
import app.cleanup.ui.databinding.JunkDetailChildBinding
import app.common.io.file.size.format.SizeFormatter

class JunkDetailChildAdapter: BaseListAdapter<ConfigBinding>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       val view = inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, parent, false)
       return ChildViewHolder(view)
    }

    inner class ChildViewHolder(itemView: View): BindingViewHolder<ConfigBinding, JunkDetailChildBinding>(itemView), View.OnClickListener {

        init {
            // The holder registers itself as the listener, so arrow taps end in onClick below. No
            // other part of the row gets a listener here.
            binding.arrowView.setDebouncedClickListener(this)
        }

        override fun bindData(item: ConfigBinding) {
            binding.bind(item)
            binding.iconView.setImageDrawable(item.config.icon)
            binding.titleView.text = item.config.name

            // A missing tag and a tag with an empty name both yield an empty string, which hides
            // the label.
            val lable = item.config.tag?.name ?: ""
            if (lable.length >0) {
                binding.extraView.visibility = View.VISIBLE
                binding.extraView.text = lable
            } else {
                binding.extraView.visibility = View.GONE
            }
            binding.sizeView.text =SizeFormatter.formatSize(item.config.size)
        }

        override fun onClick(v: View) {
            actionCallback?.let {
                val pos = layoutPosition
                val items = (bindingAdapter as FragmentArgs).items
                val entities = items[pos] as ConfigBinding
                it.onItemClick(v, pos, entities)
            }
        }

    }
}
