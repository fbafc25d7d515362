/*
 * Refreshes the clean screen each time the observed Bucket changes. It first rebinds the host's
 * view holder, then walks the bucket section's items. Items whose type is not 1 go to the
 * controller as option handlers. Each type-1 item is sized into a level: a small one logs an event
 * and shows the empty view, and a larger one has its files grouped into labeled byte totals. Those
 * groups feed the classify adapter and the view model's live state.
 */
package app.clean.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.model.sync.Chapter as JunkGroup
import app.analytics.events.AnalyticsTracker as EventReporter
import cleanup.junk.viewmodel.JunkStatsViewModel
import app.media.model2.Bucket
import app.media.model2.MediaItem
import app.strings.codec.StringCodec
import app.text.StringDecoder

class CleanObserver<T>(val host: TxCleanFragment) : Observer<Bucket> {
    override fun onChanged(bucket: Bucket) {
        val viewHolder = host.viewHolder
        viewHolder.bindData(viewHolder.context, bucket)
        // A bucket without a section or item list leaves only the view holder rebound.
        val items = bucket.section?.items ?: return
        for (item in items) {
            if (item.type != 1) {
                val controller = host.cleanController
                controller.setOptionHandler(item.type!!, item)
                continue
            }
            val controller = host.cleanController
            // Rebuilds the view model's size totals from the freshly grouped entries
            val onGroupsReady: (ArrayList<JunkGroup>) -> Unit = { groups ->
                val viewModel = host.getViewModel() as JunkStatsViewModel
                viewModel.state.segments = ArrayList()
                val state = viewModel.state
                state.endMillis = 0L
                state.startMillis = 0L
                for (group in groups) {
                    // Both endMillis and startMillis accumulate the same group sizes, so after the
                    // loop each equals the sum of every group's durationMillis.
                    val current = viewModel.state
                    val size = group.durationMillis
                    current.endMillis = current.endMillis + size
                    current.startMillis += size
                }
                viewModel.state.segments?.clear()
                viewModel.state.segments?.addAll(groups)
                viewModel.itemsLive.value = viewModel.state
            }
            val totalSize = item.size
            // The level follows the byte size: under 1024000 is small, under 52428800 (50 MiB) is
            // medium, and anything else is large. For example, 5000000 bytes is medium and shows
            // the list.
            val level = if (totalSize < 1024000L) {
                JunkSize.Level.SMALL
            } else if (totalSize < 52428800L) {
                JunkSize.Level.MEDIUM
            } else {
                JunkSize.Level.LARGE
            }
            if (level == JunkSize.Level.SMALL) {
                // Too little junk: report it and show the empty view instead of the list
                val event = StringCodec.decode(byteArrayOf(), 149)
                val source = when (controller.junkType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 12)
                    4 -> StringDecoder.decode(byteArrayOf(), 139)
                    else -> StringCodec.decode(byteArrayOf(), 160)
                }
                EventReporter.logEvent(event, source)
                controller.binding.contentLayout.visibility = View.GONE
                controller.binding.emptyView.visibility = View.VISIBLE
                continue
            }
            controller.binding.contentLayout.visibility = View.VISIBLE
            controller.binding.emptyView.visibility = View.GONE
            // Clearing first means a later type-1 item replaces the groups built for an earlier
            // one instead of adding to them.
            controller.groups.clear()
            val grouped = item.items?.groupBy { it.type }
            if (grouped != null) {
                for ((key, files) in grouped) {
                    val category = (key as Number).toInt()
                    val label = when (category) {
                        1 -> controller.labels?.primaryLabel
                        4 -> controller.labels?.secondaryLabel
                        else -> controller.labels?.defaultLabel
                    }
                    val list = ArrayList<MediaItem>()
                    var total = 0L
                    for (file in files) {
                        total += file.size
                        list.add(file)
                    }
                    // Each group sums its files' sizes. For example, type-4 files of 100 and 300
                    // bytes give one group with the secondary label and durationMillis 400, and a
                    // null label becomes an empty title.
                    controller.groups.add(JunkGroup(title = label ?: "", durationMillis = total, notes = list))
                }
            }
            controller.classifyAdapter.items = controller.groups
            // This runs after the adapter holds the shared groups list and before
            // notifyDataSetChanged, so the view model's segments copy the same groups the adapter
            // redraws.
            onGroupsReady(controller.groups)
            controller.classifyAdapter.notifyDataSetChanged()
        }
    }
}
