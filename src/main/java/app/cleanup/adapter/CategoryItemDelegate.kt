/*
 * Draws each Bucket row of the cleanup list as a header with an arrow and a title, inflating the
 * row layout in onCreateViewHolder and filling it in bind. The arrow follows the bucket's active
 * flag, the title follows its level, and footer clicks go to a ToggleClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.R
import app.ui.binding2.ItemFooterBinding
import app.model.sync.Bucket
import app.util.ByteStringDecoder
import app.text.StringDecoder

class CategoryItemDelegate(
    var toggleCallback: (Boolean, Bucket, Int) -> Unit,
) : BaseListAdapter<Bucket>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        return CategoryViewHolder(view)
    }

    inner class CategoryViewHolder(itemView: View) : BindingViewHolder<Any?>(itemView) {

        override fun bind(item: Any?) {
            val category = item as Bucket
            val binding = (binding as ItemFooterBinding)
            if (category.active) {
                binding.coverIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                binding.coverIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }

            // A new listener is made on every bind, so it always carries the bucket this holder
            // shows now.
            binding.footerLayout.setOnClickListener(ToggleClickListener(this, category))

            // Only levels 1 to 4 set a title; any other level leaves the text unchanged, so a
            // recycled holder keeps the previous bucket's title.
            when (category.level) {
                1 -> binding.titleView.text = ByteStringDecoder.decode(byteArrayOf(), 229)
                2 -> binding.titleView.text = StringDecoder.decode(byteArrayOf(), 184)
                3 -> binding.titleView.text = StringDecoder.decode(byteArrayOf(), 211)
                4 -> binding.titleView.text = StringDecoder.decode(byteArrayOf(), 65)
            }
        }
    }

}
