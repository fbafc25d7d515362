package app.cache.item

import androidx.lifecycle.MutableLiveData
import app.content.ConfigBinding
import app.content.SyncBatch
import app.media.model2.MediaItem
import app.ui.base2.BaseViewModel

/**
 * The junk detail list: the junk groups ([getItems]), each with its items; [refresh] publishes the
 * rows (each group followed by its items) and the size of the ticked items.
 */
class ItemCache : BaseViewModel() {

    private val groups = ArrayList<SyncBatch>()

    /** The rows shown: each group, then its items. */
    val itemsData = MutableLiveData<List<Any>>()

    /** The total size of the ticked items. */
    val totalData = MutableLiveData<Long>()

    /** Closes the screen. */
    val closeEvent get() = finishEvent

    fun getItems(): MutableList<SyncBatch> = groups

    fun sumLengths(children: List<MediaItem>): Long = children.sumOf { it.size }

    /** Ticks or unticks all items of [group]: all of them when any was unticked. */
    fun toggleGroup(group: SyncBatch) {
        val tick = group.items.orEmpty().any { !it.enabled }
        group.items?.forEach { it.enabled = tick }
        refresh()
    }

    fun toggleItem(item: ConfigBinding) {
        item.enabled = !item.enabled
        refresh()
    }

    fun refresh() {
        val rows = ArrayList<Any>()
        var total = 0L
        for (group in groups) {
            val items = group.items.orEmpty()
            group.enabled = items.isNotEmpty() && items.all { it.enabled }
            rows.add(group)
            rows.addAll(items)
            total += items.filter { it.enabled }.sumOf { it.config.size }
        }
        itemsData.value = rows
        totalData.value = total
    }
}
