/*
 * Click listener for RecyclerItemClickSupport that only logs a fixed event, whatever the view or
 * position; the companion holds one shared instance.
 */
package app.cleanup.databinding3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.log.event.report.EventLogger
import app.util.ByteStringDecoder
import app.ui.swipe.RecyclerItemClickSupport

/**
 * 条目点击时记录事件
 */
internal class LoggingItemClickListener : RecyclerItemClickSupport.OnItemClickListener {
    override fun onItemClicked(currentChildView: RecyclerView, resultData: View, pos: Int) {
        EventLogger.log(ByteStringDecoder.decode(byteArrayOf(), 135))
    }

    companion object S {
        val instance = LoggingItemClickListener()
    }
}
