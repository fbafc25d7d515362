/*
 * Click handler for the gallery list: tapping a row other than the layout manager's current
 * position logs an event and moves the host's selection to that position.
 */
package app.cleanup.databinding3

import android.view.View
import app.cleanup.common.base.adapter.ActionCallback
import app.http.model.MediaItem
import core.log.event.report.EventLogger
import app.util.ByteStringDecoder
import app.screen.gallery.GalleryActivity as MediaBrowserActivity

/**
 * 点击条目时切换到对应位置
 */
internal class ItemClickListener2(
        private val host: MediaBrowserActivity
) : ActionCallback {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        val item = data as MediaItem

        // Tapping the row that is already current does nothing, so no event is logged.
        if (host.layoutManager.currentPosition != position) {
            EventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 31))
            host.selectPosition(position)
        }
    }
}
