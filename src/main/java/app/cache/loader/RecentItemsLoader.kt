/*
 * Queries images through MediaStoreHelper with the application context, wraps each result as a
 * MediaItem and delivers them all in one Item. The Item's size is the sum of the results' sizes.
 * The callback is invoked once, synchronously, before loadEntries returns.
 */
package app.cache.loader

import app.util.ByteStringDecoder
import app.core.di.AppComponentHolder
import app.media.MediaStoreHelper
import app.media.model2.Item
import app.media.model2.MediaItem
import app.media.model2.Tag
import storage.provider.base.DocumentSource
import io.reactivex.rxjava3.functions.Consumer
import app.text.StringDecoder

class RecentItemsLoader : DocumentSource() {

    /**
     * Every item matches unconditionally.
     */
    override fun matches(item: Item): Boolean {
        return true
    }

    override fun loadEntries(callback: Consumer<Item>): Boolean {
        val emptyItem = Item(
            2,
            StringDecoder.decode(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 145),
            null,
            0,
            Tag(ByteStringDecoder.decode(byteArrayOf(), 24), ByteStringDecoder.decode(byteArrayOf(), 134))
        )

        val mediaItems = mutableListOf<MediaItem>()

        val mediaStoreHelper = MediaStoreHelper()

        // The context comes from the app-wide component holder rather than from a caller.
        val media = AppComponentHolder.baseAppComponent.context()

        var size = 0L
        mediaStoreHelper.queryImages(media, StringDecoder.decode(byteArrayOf(), 255), 1, Int.MAX_VALUE)
            .forEach {
                // A null duration falls back to 0 and a null artist to an empty string, and the
                // query result itself is kept as the entry.
                mediaItems.add(
                    MediaItem(
                        null,
                        0,
                        1,
                        StringDecoder.decode(byteArrayOf(), 172),
                        ByteStringDecoder.decode(byteArrayOf(), 72),
                        it.duration ?: 0,
                        it.size,
                        it.artist ?: "",
                        it,
                        0,
                        null,
                        null
                    )
                )
                // For results of 1200 and 800, size ends at 2000.
                size += it.size
            }


        emptyItem.items = mediaItems
        emptyItem.size = size


        // An empty query result still delivers an Item with no entries and size 0.
        callback.accept(emptyItem)


        return true
    }
}
