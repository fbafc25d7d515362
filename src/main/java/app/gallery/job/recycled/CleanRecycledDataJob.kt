/*
 * Purges recycled items older than seven days. On an IO coroutine, execute reads every stored
 * item, deletes the file named by each expired item's title, and removes its record through
 * RecycledStore. When at least one item was purged, it sends the count as a tracked event. execute
 * returns true as soon as the coroutine is launched, before any deletion has run.
 */
package app.gallery.job.recycled

import android.util.Log
import app.logging.AppLogger
import app.data.dao.FavoriteDao as GalleryDao
import app.favorites.store.Task
import app.gallery.repository.RecycledStore
import app.util.DayCounter
import com.shield.outline.core.impl.EventHelper
import app.text.StringDecoder
import app.cache2.FileUtils2 as FileUtils
import app.gallery.GalleryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.codec.strings.TextDecoder

class CleanRecycledDataJob : Task {

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 242)
        }
    }

    override fun execute(): Boolean {

        val dao: GalleryDao = GalleryDatabase.galleryDatabase.galleryDao()
        val recycledStore = RecycledStore(dao)

        val scope = GlobalScope
        // GlobalScope is not tied to any lifecycle, so this loop keeps running after execute has
        // returned.
        scope.launch(Dispatchers.IO) {
            val allItem = dao.getAllNow()

            Log.d(
                TextDecoder.decode(byteArrayOf(), 70),
                TextDecoder.decode(byteArrayOf(), 74) + allItem.size
            )

            var itemsCount = 0

            for (item in allItem) {
                // items kept longer than seven days are removed for good
                val day = DayCounter.daysSince(item.timestamp)
                // The test is strictly greater than 7, so an item whose daysSince value is exactly
                // 7 is kept until a later run.
                if (day > 7) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 184),
                        StringDecoder.decode(byteArrayOf(), 95) + item.title
                    )
                    itemsCount++
                    FileUtils.delete(item.title)
                    // The record is removed without checking the result of the file delete above.
                    recycledStore.remove(item)
                }
            }

            // No event is sent when nothing expired. The count goes into newParams and is also put
            // into extra as a separate entry.
            if (itemsCount > 0){
                val itemsCountStr = itemsCount.toString()
                val extra = EventHelper.newParams(byteArrayOf(), 109, itemsCountStr)
                extra.put(StringDecoder.decode(byteArrayOf(), 245), itemsCountStr)

                val eventLogger: AppLogger = AppLogger.DEFAULT
                EventHelper.track(byteArrayOf(), 169, eventLogger, extra)
            }


        }

        return true
    }
}
