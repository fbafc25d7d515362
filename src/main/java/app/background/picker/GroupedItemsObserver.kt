/*
 * Applies an incoming image config to the host activity. It passes the config to the page view
 * model, logs the first item, and fills the adapter with the items. It then records the flat-list
 * range of each type group in the activity's selection map.
 */
package app.background.picker

import android.util.Log
import androidx.lifecycle.Observer
import app.background2.BackgroundEditActivity
import app.config.api.ImgConfig
import app.text.StringDecoder

class GroupedItemsObserver<T>(val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val config = value as ImgConfig
        activity.pageViewModel.update(config)
        Log.d(
            StringDecoder.decode(byteArrayOf(), 149),
            StringDecoder.decode(byteArrayOf(), 234) + config.items.firstOrNull() + " "
        )
        activity.adapter.setList(config.items)
        // Maps each type group (in order of first appearance) to its [start, end) range in the flat list
        val ranges = HashMap<Int, List<Int>>()
        var index = 0
        var start = 0
        // groupBy keeps keys in first-appearance order, so types A,A,B give 0→[0,2] and 1→[2,3];
        // these ranges match list positions only when items of one type sit together.
        for ((_, group) in config.items.groupBy { it.type }) {
            ranges[index] = listOf(start, group.size + start)
            start += group.size
            index++
        }
        // The keys here are the group indices from the loop, not item type values.
        ranges.forEach { (type, range) -> activity.selectionMap[type] = range.toMutableList() }
    }
}
