package app.notify.ui

import app.binding.mapper.AppIcons
import app.binding.mapper.LayoutIds
import app.lottie.anim2.ListState
import app.model3.NotifyEntry
import app.notification.listener.NotificationStore
import app.ui.databinding.NotifyAdapterItemContentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @description: Notification Bar Switch Adapter
 */
class NotifyAdapter :
    BaseQuickAdapter<NotifyEntry, BaseDataBindingHolder<NotifyAdapterItemContentBinding>>(LayoutIds.notify_adapter_item_content),
    ListState.ListSource<NotifyEntry> {

    override fun size(): Int {
        return Int.MAX_VALUE
    }

    val adapterLazy = lazy { ListState(this) }

    override fun clear() {
        notifyDataSetChanged()
    }

    override fun select(index: Int) {
        notifyItemChanged(index)
    }

    val itemsState: ListState<NotifyEntry> by adapterLazy

    override fun getItems(): List<NotifyEntry> {
        return data
    }

    var onItemClick: (index: Int) -> Unit = {}


    fun getItemList(): List<NotifyEntry> {
        return itemsState.items
    }

    override fun convert(holder: BaseDataBindingHolder<NotifyAdapterItemContentBinding>, item: NotifyEntry) {
        holder.dataBinding?.run {
            title.text = item.title
            icon.setImageDrawable(NotificationStore.drawableCache.get(item.iconKey))
            summary.text = item.summary

            if (this@NotifyAdapter.itemsState.items.contains(item)) {
                switchCheck.setImageResource(AppIcons.ic_notify_select)
            } else {
                switchCheck.setImageResource(AppIcons.ic_notify_normal)
            }
            val state = this@NotifyAdapter.itemsState
            // Toggles the item's selection and reports its position
            root.setOnClickListener {
                if (state.items.contains(item)) {
                    state.items.remove(item)
                } else {
                    state.items.add(item)
                }
                val index = this@NotifyAdapter.data.indexOf(item)
                state.source.select(index)
                this@NotifyAdapter.onItemClick(index)
            }
        }
    }

    /**
     * 更新
     */
    fun refreshItems() {
        itemsState.run {
            val update = source.getItems()
            itemsState.items.removeAll(update)
            itemsState.items.addAll(update)
            source.clear()
        }
    }
}
