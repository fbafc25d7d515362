package app.notify.content

import android.view.View
import app.model3.NotifyItem
import app.lottie.anim2.GsonHolder
import app.reporting.KeyValueStore
import app.notification.listener.NotificationStore
import app.util.text.codec.strings.TextDecoder
import app.widget.recycler.adapter.base.QuickListAdapter
import app.widget.recycler.adapter.base.listener.ItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionItemSelector(@JvmField val presenter: NotifyAppFragment) : ItemClickListener {

    override fun onItemClick(adapter: QuickListAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val bean = adapter.data[position] as NotifyItem
        bean.selected = !bean.selected

        val key = bean.title
        val value = key
        if (bean.selected) {
            NotificationStore.labelCache.put(key, value)
            NotificationStore.textCache.remove(key)
        } else {
            NotificationStore.labelCache.remove(key)
            NotificationStore.textCache.put(key, value)
        }

        KeyValueStore.getInstance().mmkv.encode(
            TextDecoder.decode(byteArrayOf(), 33),
            GsonHolder.gson.value
                .toJson(NotificationStore.textCache)
        )

        presenter.adapter.notifyItemChanged(position)
    }
}
