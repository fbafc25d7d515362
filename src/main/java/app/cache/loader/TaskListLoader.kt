/*
 * Loads images from the media store through MediaStoreHelper and sends them to a callback as the
 * children of one parent Item. Each query result is wrapped in a MediaItem that keeps the original
 * record as its data, and the parent size is the sum of the record sizes. The callback is called
 * once per call, and the method always returns true.
 */
package app.cache.loader

import app.media.model2.Item
import app.media.model2.MediaItem
import app.media.model2.Tag
import storage.provider.base.DocumentSource
import app.media.MediaStoreHelper
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class TaskListLoader : DocumentSource() {

    /**
     * Accepts every item without looking at it.
     */
    override fun matches(documentItem: Item): Boolean {
        return true
    }

    override fun loadEntries(callback: Consumer<Item>): Boolean {

        val parentItem = Item(
            type = 2,
            name = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 211),
            path = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 198),
            null,
            tag = Tag(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 191),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 115)
            )
        )
        val childItems = ArrayList<MediaItem>()

        var totalSize = 0L
        val mediaStoreHelper = MediaStoreHelper()
        // The query uses the application context from AppComponentHolder and fixed arguments; an
        // empty result leaves the parent with no children and size 0.
        val mediaItems = mediaStoreHelper.queryImages(
            AppComponentHolder.baseAppComponent.context(),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 245), 1, Int.MAX_VALUE
        )
        for (item in mediaItems) {
            // A null duration becomes 0 and a null artist becomes an empty path, so the child
            // never holds null in those fields.
            val childItem = MediaItem(
                state = 0,
                type = 1,
                name = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 95),
                mimeType = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 150),
                duration = item.duration ?: 0L,
                size = item.size,
                path = item.artist ?: "",
                data = item
            )
            childItems.add(childItem)
            // For example, records of 300 and 700 bytes give the parent a size of 1,000.
            totalSize += item.size
        }
        parentItem.items = childItems
        parentItem.size = totalSize
        callback.accept(parentItem)
        return true
    }

}
