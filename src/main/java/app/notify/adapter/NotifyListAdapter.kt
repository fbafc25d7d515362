/*
 * Fills each app row of the notification cleaner from a NotifyItem in convert. placeholder has no
 * storage of its own and reads and writes the adapter's onItemClick.
 */
package app.notify.adapter

import android.widget.ImageView
import android.widget.TextView
import app.R
import app.binding.mapper.AppIcons
import app.model3.NotifyItem
import app.widget.recycler.adapter.base.QuickListAdapter
import app.widget.recycler.adapter.base.listener.ItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The notification cleaner's apps, each with its icon, name and switch; a tap goes to [placeholder]. */
class NotifyListAdapter : QuickListAdapter<NotifyItem, BaseViewHolder>(R.layout.notify_adapter_item_app) {

    /**
     * Setting null clears onItemClick.
     */
    var placeholder: ItemClickListener?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    /**
     * Rows are recycled, so icon, name and switch are set on every bind to avoid showing a
     * previous item's state.
     */
    override fun convert(holder: BaseViewHolder, item: NotifyItem) {
        holder.itemView.findViewById<ImageView>(R.id.notify_app_icon).setImageDrawable(item.icon)
        // The name comes from summary, since NotifyItem.title holds the package name.
        holder.itemView.findViewById<TextView>(R.id.notify_app_name).text = item.summary
        // A selected item shows ic_notify_select, any other shows ic_notify_normal.
        holder.itemView.findViewById<ImageView>(R.id.notify_app_switch)
            .setImageResource(if (item.selected) AppIcons.ic_notify_select else AppIcons.ic_notify_normal)
    }
}
