package app.melsaro.audio

import android.view.View
import app.model3.NotifyStyle
import app.storage5.EventTracker
import app.widget.recycler.adapter.base.QuickListAdapter
import app.widget.recycler.adapter.base.listener.ItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionItemClick(@JvmField val presenter: AudioFragment) : ItemClickListener {

    override fun onItemClick(adapter: QuickListAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val item = adapter.data[position] as NotifyStyle
        EventTracker.trackPageView(item.title)
        val volume = presenter.requireViewModel()
        volume.setVolumeFraction(item.size)
    }
}
