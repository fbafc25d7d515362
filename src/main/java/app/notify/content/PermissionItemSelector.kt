package app.notify.content

import android.view.View
import app.model3.NotifyItem
import app.lottie.anim2.GsonHolder
import app.notification.KvStorage
import app.notification.listener.NotifyStore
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
            NotifyStore.labelCache.put(key, value)
            NotifyStore.textCache.remove(key)
        } else {
            NotifyStore.labelCache.remove(key)
            NotifyStore.textCache.put(key, value)
        }

        KvStorage.mmkv.encode(
            TextDecoder.decode(byteArrayOf(), 33),
            GsonHolder.gson
                .toJson(NotifyStore.textCache)
        )

        presenter.getAdapter().notifyItemChanged(position)
    }
}
