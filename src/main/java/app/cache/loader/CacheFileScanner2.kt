/*
 * Scans a directory under external storage for files whose names end with a fixed suffix and
 * reports them together as one Item. Matching files one subfolder down are first gathered as
 * MediaBucket values. Each bucket then becomes a MediaItem that wraps a MediaEntry, and the
 * buckets' bucketId values are summed into the item's size. The finished Item goes to the callback
 * once, synchronously, inside loadEntries.
 */
package app.cache.loader

import app.common.concat.impl.StringConcat
import app.util.ByteStringDecoder
import app.feature.media.entity.MediaEntry
import app.media.model2.Item
import app.media.model2.MediaBucket
import app.media.model2.MediaItem
import app.media.model2.Tag
import storage.provider.base.DocumentSource
import app.cache2.StorageUtils2
import java.io.File
import io.reactivex.rxjava3.functions.Consumer
import app.text.StringDecoder

class CacheFileScanner2 : DocumentSource() {

    /**
     * Accepts every item without inspecting it.
     */
    override fun matches(item: Item): Boolean {
        return true
    }

    override fun loadEntries(callback: Consumer<Item>): Boolean {

        // Built before the scan, so a missing or empty directory still produces an Item with no
        // entries and size 0.
        val out = Item(
            3,
            StringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 67),
            null,
            0,
            Tag(ByteStringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 238))
        )

        val cached = mutableListOf<MediaBucket>()

        // The base path is the external storage root with a decoded segment appended to it.
        val path = StringConcat.appendDecoded(
            byteArrayOf(),
            232,
            StringConcat.builderOf(StorageUtils2.getExternalStoragePath())
        )
        val file = File(path)
        // If the path is absent or is a plain file, the scan is skipped and cached stays empty.
        if (file.exists() && file.isDirectory) {
            // only files one folder level below the base directory are collected
            file.listFiles()?.forEach {
                if (it.isDirectory) {
                    // listFiles returns null for folders it cannot read, and the safe call skips
                    // those folders instead of throwing.
                    it.listFiles()?.forEach { nested ->
                        if (nested.isFile && nested.name.endsWith(ByteStringDecoder.decode(byteArrayOf(), 146))) {
                            cached.add(
                                MediaBucket(
                                    nested.lastModified(),
                                    nested.absolutePath,
                                    nested.length(),
                                )
                            )
                        }
                    }
                }

            }
        }

        var categorySize = 0L
        val mediaItems = mutableListOf<MediaItem>()
        cached.forEach {
            // The MediaEntry id is a fresh random Long on every scan, so it does not identify the
            // same file from one call to the next.
            mediaItems.add(
                MediaItem(
                    null,
                    0,
                    3,
                    StringDecoder.decode(byteArrayOf(), 30),
                    ByteStringDecoder.decode(byteArrayOf(), 17),
                    it.dateModified,
                    it.bucketId,
                    it.bucketName,
                    MediaEntry(
                        (1L..Long.MAX_VALUE).random(),
                        null,
                        it.bucketName,
                        null,
                        StringDecoder.decode(byteArrayOf(), 201),
                        0L,
                        null,
                        null,
                        null,
                        null
                    ),
                    0,
                    null,
                    null
                )
            )


            // For two buckets whose bucketId values are 100 and 250, categorySize ends at 350.
            categorySize += it.bucketId
        }

        out.size = categorySize
        out.items = mediaItems

        callback.accept(out)


        // The callback has already run by this point, and no path returns false.
        return true
    }
}
