/*
 * Gathers entries from the executor's sources into one Section, reports each entry and the end
 * through an optional callback, then publishes a code-106 bucket holding that section if the
 * result queue has none.
 */
package app.clean

import android.util.Log
import app.media.model2.Bucket
import app.media.model2.Item
import app.media.model2.Section
import app.media.model2.TriConsumer
import io.reactivex.rxjava3.functions.Consumer
import app.text.StringDecoder
import app.util.ByteStringDecoder

class ItemFlushCoroutine(
    private val executor: JunkExecutor,
    private val callback: TriConsumer<Int, Any?, Section>?
) {
    /**
     * 数据批量刷新方法
     */
    fun flush() {
        val section = Section(null, 0L, ArrayList())
        val bucket = Bucket(106, section)
        
        val sources = executor.items
        // With no sources the method returns early, so neither callback code fires and nothing is
        // published.
        if (sources.isNullOrEmpty()) { // Check if null OR empty
            Log.d(StringDecoder.decode(byteArrayOf(), 197), ByteStringDecoder.decode(byteArrayOf(), 177))
            return
        }

        for (source in sources) {
            // The active flag is read once per source, so clearing it skips later sources but
            // still sends code 102.
            if (executor.active.get()) {
                source.loadEntries(object : Consumer<Item> {
                    override fun accept(entry: Item) {
                        val item = entry
                        (section.items as MutableList<Item>).add(item)
                        // Weight is the sum of entry sizes; for example, sizes 10 and 30 give 40.
                        section.weight += item.size
                        callback?.accept(101, item, section)
                    }
                })
            }
        }
        callback?.accept(102, null, section)
        // Only publish the bucket when nothing has been published yet
        if (executor.resultQueue.current() == null) {
            executor.resultQueue.publish(bucket)
        }
    }
}
