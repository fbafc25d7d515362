package app.cleanup.ui.junk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.mapper.LayoutIds
import app.content.ConfigBinding
import app.cleanup.common.view.setDebouncedClickListener
import app.ui.base2.BaseListAdapter
import app.cleanup.ui.databinding.JunkDetailChildBinding
import app.common.io.file.size.format.SizeFormatter

class JunkDetailChildAdapter: BaseListAdapter<ConfigBinding>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       val view = inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, parent, false)
       return ChildViewHolder(view)
    }

    inner class ChildViewHolder(itemView: View): BindingViewHolder<ConfigBinding>(itemView), View.OnClickListener {

        init {
            getBinding<JunkDetailChildBinding>().arrowView.setDebouncedClickListener(this)
        }

        override fun bindData(item: ConfigBinding) {
            getBinding<JunkDetailChildBinding>().bind(item)
            getBinding<JunkDetailChildBinding>().iconView.setImageDrawable(item.info.icon)
            getBinding<JunkDetailChildBinding>().titleView.text = item.info.title

            val lable = item.info.tag?.label ?: ""
            if (lable.length >0) {
                getBinding<JunkDetailChildBinding>().extraView.visibility = View.VISIBLE
                getBinding<JunkDetailChildBinding>().extraView.text = lable
            } else {
                getBinding<JunkDetailChildBinding>().extraView.visibility = View.GONE
            }
            getBinding<JunkDetailChildBinding>().sizeView.text =SizeFormatter.formatSize(item.info.size)
        }

        override fun onClick(v: View) {
            clickListener?.let {
                val pos = layoutPosition
                val items = dataSource().items()
                val entities = items[pos] as ConfigBinding
                it.onItemClick(v, pos, entities)
            }
        }

    }
}
