/*
 * Handles taps on the background thumbnail list. A tap on the item that is already selected does
 * nothing beyond logging the position. Any other tap reports analytics events with the item's name
 * and marks the position as selected in both the adapter and the host. It then publishes the
 * item's url and name to the page view model.
 */
package app.background.picker

import android.view.View
import app.analytics.StatsReporter
import app.background.adapter.ThumbnailAdapter as BackgroundListAdapter
import app.background2.BackgroundEditActivity
import app.cache.storage.LogStore
import app.text.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ItemSelectListener(val host: BackgroundEditActivity): OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        LogStore.getInstance().append(OOOO0o.oO00oOO0(byteArrayOf(), 140) + position)
        // Returning early here means a repeated tap sends no analytics events and causes no list
        // refresh.
        if (host.selectedPosition == position) {
            return
        }

        StatsReporter.onEvent(StringDecoder.decode(byteArrayOf(), 12))
        StatsReporter.onEventWithParams(
            OOOO0o.oO00oOO0(byteArrayOf(), 23), mapOf(
                Pair(
                    StringDecoder.decode(byteArrayOf(), 116),
                    host.items[position].name)
            )
        )
        (adapter as BackgroundListAdapter).selectedPosition = position
        // The adapter and host store their selected positions separately, so both must be set to
        // the same position.
        host.selectedPosition = position
        // Every row is rebound so that the previously highlighted thumbnail loses its selection
        // state.
        adapter.notifyDataSetChanged()
        // host.items is indexed by adapter position, so the two lists must line up or this picks
        // the wrong item or throws.
        host.pageViewModel.selectedPath.setValue(host.items[position].url)
        host.pageViewModel.selectedName.setValue(host.items[position].name)
    }
}
