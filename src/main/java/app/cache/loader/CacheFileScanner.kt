/*
 * Finds cache files on external storage and sends them to a callback as one grouped entry.
 * loadEntries first collects the top-level directories under a root path whose names fully match a
 * pattern. Inside each one it looks for a single named subdirectory and keeps the direct files
 * whose absolute path has one of several fixed prefixes or suffixes. Each kept file is staged as a
 * MediaBucket, then turned into a MediaItem child of one parent Item whose size is the sum of the
 * child sizes. The parent is passed to the callback once per call, even when nothing is found.
 */
package app.cache.loader

import app.media.model2.Item
import app.media.model2.MediaBucket
import app.media.model2.MediaItem
import app.media.model2.Tag
import storage.provider.base.DocumentSource
import app.cache2.StorageUtils2
import app.feature.media.model.MediaStoreItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.regex.Pattern

class CacheFileScanner : DocumentSource() {

    /**
     * Accepts every item, so this source never filters on the item it is given.
     */
    override fun matches(documentItem: Item): Boolean {
        return true
    }

    override fun loadEntries(callback: Consumer<Item>): Boolean {

        val parentItem = Item(
            type = 3,
            name = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 84),
            path = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 6),
            null,
            tag = Tag(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 226),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 110)
            )
        )
        // 缓存文件夹的判断规则
        // 判断文件夹存不存在，不存在返回空；存在，遍历文件夹，判断当前遍历的文件名称是否满足匹配规则
        val dirs = run scan@{
            val dirs = ArrayList<String>()
            // The root is a string built from the external storage path; it is reused below as the
            // prefix of each matching directory path.
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(
                byteArrayOf(), 216, StringBuilder().append(StorageUtils2.getExternalStoragePath())
            ).apply {
                File(this).run {
                    // A missing root ends the scan block with null rather than an empty list, so
                    // the loop below is skipped and the parent is still sent with no children and
                    // size 0.
                    if (exists().not()) return@scan null
                    // Pattern.matches needs the whole file name to match, not just part of it; if
                    // listFiles returns null, no directories are added.
                    listFiles()?.forEach { f ->
                        if (Pattern.matches(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 35), f.name)) {
                            if (f.exists() && f.isDirectory) dirs.add("${this@apply}/${f.name}")
                        }
                    }
                }
            }
            dirs
        }

        val items = ArrayList<MediaBucket>()
        dirs?.forEach { dir ->
            File(dir).apply {
                // return@forEach skips only this directory and moves on to the next one.
                if (!exists() || !canRead() || !isDirectory) return@forEach
                listFiles()?.forEach {
                    if (it.isDirectory && it.name == ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 230)) {
                        // Only files directly inside the named subdirectory are checked; deeper
                        // folders are not entered.
                        it.listFiles()?.forEach { file ->
                            if (file.isFile) {
                                // A file is kept if any one of these prefix or suffix tests
                                // passes.
                                if (file.absolutePath.startsWith(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 209))
                                    || file.absolutePath.startsWith(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 102))
                                    || file.absolutePath.endsWith(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 50))
                                    || file.absolutePath.endsWith(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 168))
                                    || file.absolutePath.endsWith(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 120))
                                    || file.absolutePath.endsWith(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 46))
                                    || file.absolutePath.endsWith(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 255))
                                ) {
                                    // The MediaBucket fields are filled by position, so the
                                    // modified time, path and length are read back below as
                                    // dateModified, bucketName and bucketId.
                                    items.add(
                                        MediaBucket(
                                            file.lastModified(),
                                            file.absolutePath,
                                            file.length()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        var totalSize = 0L
        val temp = ArrayList<MediaItem>()
        for (item in items) {
            // The child reuses the staged values: duration holds the file's last-modified time,
            // size its length and path its absolute path; the id is drawn at random, so it differs
            // on each scan.
            val childItem = MediaItem(
                state = 0,
                type = 3,
                name = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 114),
                mimeType = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 32),
                duration = item.dateModified,
                size = item.bucketId,
                path = item.bucketName,
                data = MediaStoreItem(
                    _id = (1L..Long.MAX_VALUE).random(),
                    _display_name = item.bucketName,
                    _data = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 241),
                )
            )
            temp.add(childItem)
            // The total is the byte sum of all kept files; for example, files of 1,000 and 2,500
            // bytes give 3,500.
            totalSize += item.bucketId
        }
        // Size and children are set only after the scan finishes, so the callback receives a
        // complete parent.
        parentItem.size = totalSize
        parentItem.items = temp
        callback.accept(parentItem)
        return true
    }

}
