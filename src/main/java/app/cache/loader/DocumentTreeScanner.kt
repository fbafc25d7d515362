package app.cache.loader

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import storage.provider.base.DocumentSource
import app.cache2.StorageUtils2
import app.core.di.AppComponentHolder
import app.media.model2.Item
import app.media.model2.MediaBucket
import app.media.model2.MediaItem
import app.media.model2.Tag
import io.reactivex.rxjava3.functions.Consumer as Callback2
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.io.File

class DocumentTreeScanner : DocumentSource() {
    override fun matches(item: Item): Boolean {
        return true
    }

    override fun loadEntries(callback: Callback2<Item>): Boolean {
        val item = Item(4, ByteStringDecoder.decode(byteArrayOf(), 58), OOOO0o.oO00oOO0(byteArrayOf(), 58), null, tag = Tag(ByteStringDecoder.decode(byteArrayOf(), 60), ByteStringDecoder.decode(byteArrayOf(), 140)))
        try {
            val buckets = ArrayList<MediaBucket>()
            // From API 30 on the files are read through the saved document tree
            if (Build.VERSION.SDK_INT >= 30) {
                buckets.addAll(listTreeDocuments())
            } else {
                val cached = listCachedFiles()
                if (cached != null) {
                    buckets.addAll(cached)
                }
            }
            val files = ArrayList<MediaItem>()
            var totalSize = 0L
            for (bucket in buckets) {
                files.add(MediaItem(type = 0, state = 100, name = bucket.name, path = bucket.path, mimeType = bucket.extension, size = bucket.size, duration = bucket.lastModified, uri = bucket.uri))
                totalSize += bucket.size
            }
            item.size = totalSize
            item.items = files
        } catch (e: Exception) {
            return false
        }
        callback.accept(item)
        return true
    }

    fun listTreeDocuments(): List<MediaBucket> {
        val documents = mutableListOf<MediaBucket>()
        val application: Application = AppComponentHolder.baseAppComponent.getApplication()
        val preferences: SharedPreferences = application.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 145), 0)
        val uri = Uri.parse(preferences.getString(OOOO0o.oO00oOO0(byteArrayOf(), 151), ""))
        val treeUri: Uri? = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), uri)!!.getUri()
        if (treeUri != null) {
            val children = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), treeUri)!!.listFiles()
            for (file in children) {
                if (file.isDirectory() && DocumentsContract.getDocumentId(file.getUri()) == OOOO0o.oO00oOO0(byteArrayOf(), 38) + OOOO0o.oO00oOO0(byteArrayOf(), 143)) {
                    scanTree(file.getUri(), object : Callback2<MediaBucket> {
                        override fun accept(document: MediaBucket) {
                            documents.add(document)
                        }
                    })
                }
            }
        }
        return documents
    }

    fun listCachedFiles(): List<MediaBucket>? {
        val docs = ArrayList<MediaBucket>()
        val path = StorageUtils2.getExternalStoragePath() + ByteStringDecoder.decode(byteArrayOf(), 148)
        val root = File(path)
        if (!root.exists()) return null
        root.listFiles()?.forEach { file ->
            docs.add(MediaBucket(file.lastModified(), path + "/" + file.name, file.length(), file.name.substring(file.name.lastIndexOf(ByteStringDecoder.decode(byteArrayOf(), 112)) + 1), file.name))
        }
        return docs
    }

    fun scanTree(treeUri: Uri, callback: Callback2<MediaBucket>) {
        val tree = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), treeUri)!!
        val children = tree.listFiles()
        for (file in children) {
            if (file.isDirectory()) {
                val docId = DocumentsContract.getDocumentId(file.getUri())
                if (docId == OOOO0o.oO00oOO0(byteArrayOf(), 38) + OOOO0o.oO00oOO0(byteArrayOf(), 10)) {
                    // Matching folder: report its files instead of descending further
                    val subTree = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), file.getUri())!!
                    val subChildren = subTree.listFiles()
                    for (subFile in subChildren) {
                        if (subFile.isFile()) {
                            val name = subFile.name
                            val extension = if (name != null) {
                                name.substring(name.lastIndexOf(OOOO0o.oO00oOO0(byteArrayOf(), 99)) + 1)
                            } else {
                                ""
                            }
                            val lastModified = subFile.lastModified()
                            val length = subFile.length()
                            callback.accept(MediaBucket(lastModified, "", length, extension, subFile.name!!, subFile.getUri()))
                        }
                    }
                } else {
                    scanTree(file.getUri(), callback)
                }
            }
        }
    }
}
