package app.cache.loader

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.core.di.AppComponentHolder.baseAppComponent
import app.common.concat.impl.StringConcat
import app.text.StringDecoder
import app.cache2.StorageUtils2
import app.media.model2.Item
import app.media.model2.MediaBucket
import app.media.model2.MediaItem
import app.media.model2.Tag as NewsAdBinding
import storage.provider.base.DocumentSource
import io.reactivex.rxjava3.functions.Consumer
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.io.File

class LocalDocumentSource : DocumentSource() {

    // 递归扫描目录，遇到目标目录时将其中的文件逐个回调
    fun scanFolder(uri: Uri, calls: Consumer<MediaBucket>) {
        val appsDir = DocumentFile
            .fromTreeUri(
                baseAppComponent.application(),
                uri
            )!!
        val media = appsDir.listFiles()
        for (temp in media) {
            if (temp.isDirectory) {
                if (DocumentsContract.getDocumentId(temp.uri) ==
                    StringDecoder.decode(byteArrayOf(), 216) + StringDecoder.decode(byteArrayOf(), 1)
                ) {
                    val appsDir = DocumentFile
                        .fromTreeUri(
                            baseAppComponent.application(),
                            temp.uri
                        )!!
                    val media = appsDir.listFiles()
                    for (item in media) {
                        if (item.isFile) {
                            calls.accept(
                                MediaBucket(
                                    item.lastModified(),
                                    "",
                                    item.length(),
                                    item.name?.substring(
                                        temp.name!!.lastIndexOf(OOOO0o.oO00oOO0(byteArrayOf(), 157)) + 1
                                    ) ?: "",
                                    item.name!!,
                                    item.uri
                                )
                            )
                        }
                    }
                } else {
                    scanFolder(temp.uri, calls)
                }
            }
        }
    }

    // 读取已保存的目录授权，从匹配的子目录中收集文件
    fun queryRecentDocuments(): List<MediaBucket> {
        val recentFolders = ArrayList<MediaBucket>()
        val recentFolderUri =
            Uri.parse(
                baseAppComponent.application().getSharedPreferences(
                    StringDecoder.decode(byteArrayOf(), 145),
                    Context.MODE_PRIVATE
                )
                    .getString(OOOO0o.oO00oOO0(byteArrayOf(), 151), "")
            )
        val appsDirUri = DocumentFile.fromTreeUri(baseAppComponent.application(), recentFolderUri)?.uri
            ?: return recentFolders
        val media = DocumentFile.fromTreeUri(baseAppComponent.application(), appsDirUri)!!.listFiles()
        for (temp in media) {
            if (temp.isDirectory && DocumentsContract.getDocumentId(temp.uri) ==
                StringDecoder.decode(byteArrayOf(), 216) + OOOO0o.oO00oOO0(byteArrayOf(), 73)
            ) {
                scanFolder(temp.uri, Consumer<MediaBucket> {
                    recentFolders.add(it)
                })
            }
        }
        return recentFolders
    }

    override fun matches(item: Item): Boolean {
        return true
    }

    override fun loadEntries(entryAction: Consumer<Item>): Boolean {
        val sections = Item(
            4,
            StringDecoder.decode(byteArrayOf(), 77),
            StringDecoder.decode(byteArrayOf(), 167),
            null,
            tag = NewsAdBinding(
                OOOO0o.oO00oOO0(byteArrayOf(), 35),
                StringDecoder.decode(byteArrayOf(), 173)
            )
        )
        try {

            val media = ArrayList<MediaBucket>()
            if (Build.VERSION.SDK_INT >= 30) {
                media.addAll(queryRecentDocuments())
            } else {
                media.addAll(listFiles() ?: emptyList<MediaBucket>())
            }
            var size = 0L
            val items = media.map {
                size += it.size

                MediaItem(
                    state = 0,
                    name = it.name,
                    mimeType = it.extension,
                    duration = it.lastModified,
                    size = it.size,
                    path = it.path,
                    uri = it.uri
                )
            }
            sections.size = size
            sections.items = items
        } catch (e: Exception) {
            return false
        }
        entryAction.accept(sections)
        return true
    }

    // 列出默认APP文件夹下的文件
    fun listFiles(): List<MediaBucket>? {
        val folders = ArrayList<MediaBucket>()
        val fileDirPath = StringConcat.appendDecoded(
            byteArrayOf(),
            132,
            StringConcat.builderOf(StorageUtils2.getAppDirPath())
        )
        val folder = File(fileDirPath)
        if (!folder.exists()) {
            return null
        }
        val files: Array<out File>? = folder.listFiles()
        files?.forEach { file ->
            folders.add(
                MediaBucket(
                    file.lastModified(),
                    "$fileDirPath/${file.name}",
                    file.length(),
                    file.name.substring(file.name.lastIndexOf(OOOO0o.oO00oOO0(byteArrayOf(), 11)) + 1),
                    file.name
                )
            )
        }
        return folders
    }

}
