/*
 * Adapter for Sentinel menu rows. onCreateViewHolder inflates mine_item_menu_apk into an
 * ApkMenuViewHolder, whose init wires a debounced click that passes onItemClickListener the view,
 * layoutPosition and the item at that position; bindData hands the item to the binding and gives
 * type 0 its own icon.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import app.network.sync.setDebouncedClickHandler
import com.app.mine.impl.R
import com.app.mine.impl.databinding.CleanApkContinuation
import app.page.model.Sentinel

class ApkMenuDelegate : BaseListAdapter<Sentinel>() {

    inner class ApkMenuViewHolder(view: View) : BindingViewHolder<Sentinel, CleanApkContinuation>(view) {
        init {
            // layoutPosition is read when the click fires, so the reported item is the one in that
            // row now, not when the holder was made.
            view.setDebouncedClickHandler { view ->
                onItemClickListener?.onItemClick(
                    view, layoutPosition, adapter
                        .items[layoutPosition] as Sentinel
                )
            }
        }

        override fun bindData(item: Sentinel) {
            binding.setItem(item)
            // Only type 0 changes icon visibility; holders are recycled, so other types keep
            // whatever visibility the layout or an earlier bind left.
            if (item.type == 0) {
                val menuIconID = R.drawable.mine_icon_god_of_wealth
                binding.ivIcon.visibility = View.GONE
                binding.ivExtraIcon.visibility = View.VISIBLE
                binding.ivExtraIcon.setImageResource(menuIconID)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            inflater.inflate(R.layout.mine_item_menu_apk, parent, false)
        val viewHolder = ApkMenuViewHolder(itemView)
        return viewHolder
    }
}
