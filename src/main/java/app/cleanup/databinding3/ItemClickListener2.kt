package app.cleanup.databinding3

import android.view.View
import app.cleanup.common.base.adapter.ActionCallback
import app.http.model.MediaItem
import app.core.analytics.event.EventLogger
import app.util.ByteStringDecoder
import app.ui.text.MediaBrowserActivity

/**
 * 点击条目时切换到对应位置
 */
internal class ItemClickListener2(
        private val host: MediaBrowserActivity
) : ActionCallback {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        val item = data as MediaItem

        if (host.layoutManager.currentPosition != position) {
            EventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 31))
            host.selectPosition(position)
        }
    }
}
