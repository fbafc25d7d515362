/*
 * Lists images from the device's shared media store for one folder and turns each row into a
 * MediaItem. It also copies an image file into the DCIM directory and registers the copy there.
 * queryImages queries getContentUri with getProjection's columns, a selection bound to the folder
 * path and a sort order, and hands each row to readImageItem. addImageToStore copies the file
 * first, inserts a row describing the copy, then asks the media scanner to scan the new path.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.cache2.FileUtils3
import app.util.text.codec.strings.TextDecoder
import app.util.text.span.SpanHelper
import app.http.model.MediaItem
import app.text.StringDecoder
import java.io.File

class MediaStoreHelper {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 217)
        }
    }

    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    /**
     * Any exception while querying or reading rows is logged, and the items gathered before it are
     * still returned, so a caller can receive a partial list.
     */
    fun queryImages(context: Context, folderPath: String, limit: Int, offset: Int): List<MediaItem> {
        val mediaItems: MutableList<MediaItem> = mutableListOf()
        val contentResolver = context.contentResolver
        val selection = StringDecoder.decode(byteArrayOf(), 40)
        // The path is bound as a selection argument rather than joined into the text, so the
        // selection needs exactly one placeholder for it, or the query throws.
        val selectionArg = arrayOf(folderPath)
        val sortBy = TextDecoder.decode(byteArrayOf(), 167)
        try {
            val cursor =
                contentResolver.query(getContentUri(), getProjection(), selection, selectionArg, sortBy)
            // use closes the cursor when the block ends, even on an exception, and a null cursor
            // skips the block, so the result is an empty list.
            cursor?.use {
                it.moveToFirst()
                do {
                    val mediaItem = readImageItem(context, it)
                    if (mediaItem != null) {
                        if (!mediaItem.isVideo() || !mediaItem.isAudio()) {
                            // readImageItem accepts a size of zero, so zero-byte entries are
                            // dropped only here.
                            if (mediaItem.size > 0) {
                                mediaItems += mediaItem
                            }
                        }
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (ex: Exception) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 93),
                TextDecoder.decode(byteArrayOf(), 60) + ex.message
            )
        }
        return mediaItems
    }

    /**
     * Size and path are read first so bad rows are rejected early: a null or empty path, a
     * negative size or a path that fails SpanHelper.isValidPath gives null. A column missing from
     * the projection gives index -1, and reading it throws; queryImages catches that.
     */
    fun readImageItem(context: Context, cursor: Cursor): MediaItem? {
        val size = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 46)))
        val path = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 6)));
        if (path == null || path.isEmpty() || size < 0L || !SpanHelper.isValidPath(path)) {
            return null
        }
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 233)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 111)))
        val displayName = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 246)))
        val bucket = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 147)))
        val folder = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 164)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 243)))
        val width = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 16)))
        val height = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 44)))

        // A zero width or height gives null, so a row with width 1080 and height 0 is skipped;
        // dateAdded is scaled by 1000, so a stored 1500 becomes 1500000.
        return if (width != 0L && height != 0L) {
            MediaItem(
                id,
                title,
                path,
                dateAdded * 1000,
                folder,
                size,
                displayName,
                bucket
            )
        } else {
            null
        }
    }

    /**
     * Returns true whenever it finishes without throwing; the Uri returned by insert is not
     * checked.
     */
    fun addImageToStore(context: Context, bitmapPath: String): Boolean {
        val contentResolver: ContentResolver = context.contentResolver
        val dcimPath = FileUtils3.getDcimDirectory() + TextDecoder.decode(
            byteArrayOf(),
            48
        ) + FileUtils3.getFileName(bitmapPath)
        val dcimFile = File(dcimPath)
        val imageDestination = dcimFile.absolutePath
        // The copy must come before the values are built, because dcimFile.length() below reads
        // the copied file's size and would be 0 if the file did not exist yet.
        FileUtils3.copyFile(bitmapPath, imageDestination)
        // One millisecond timestamp is stored under three keys, so those fields match.
        val dateTaken = System.currentTimeMillis()
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 96), dcimFile.name)
        values.put(StringDecoder.decode(byteArrayOf(), 22), dcimFile.name)
        values.put(
            StringDecoder.decode(byteArrayOf(), 150),
            TextDecoder.decode(byteArrayOf(), 52)
        )
        values.put(TextDecoder.decode(byteArrayOf(), 168), dateTaken)
        values.put(TextDecoder.decode(byteArrayOf(), 87), dateTaken)
        values.put(TextDecoder.decode(byteArrayOf(), 151), dateTaken)
        values.put(TextDecoder.decode(byteArrayOf(), 204), 0)
        values.put(TextDecoder.decode(byteArrayOf(), 29), dcimFile.absolutePath)
        values.put(StringDecoder.decode(byteArrayOf(), 174), dcimFile.length())
        contentResolver.insert(getContentUri(), values)
        // The scan runs after the insert and passes an empty MIME type array; the listener takes
        // no action on completion.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(dcimFile.path),
            arrayOf(),
            ScanCompletedListener
        )
        return true
    }

    /**
     * readImageItem looks columns up by name, so their order does not matter to it, but every name
     * it reads must be in this list.
     */
    fun getProjection(): Array<String> {
        val cols: MutableList<String> = mutableListOf()
        cols += StringDecoder.decode(byteArrayOf(), 130)
        cols += StringDecoder.decode(byteArrayOf(), 61)
        cols += StringDecoder.decode(byteArrayOf(), 212)
        cols += StringDecoder.decode(byteArrayOf(), 133)
        cols += StringDecoder.decode(byteArrayOf(), 199)
        cols += StringDecoder.decode(byteArrayOf(), 84)
        cols += StringDecoder.decode(byteArrayOf(), 181)
        cols += StringDecoder.decode(byteArrayOf(), 20)
        cols += TextDecoder.decode(byteArrayOf(), 95)
        cols += TextDecoder.decode(byteArrayOf(), 93)
        cols += StringDecoder.decode(byteArrayOf(), 223)
        cols += TextDecoder.decode(byteArrayOf(), 15);
        return cols.toTypedArray()
    }

    /**
     * queryImages and addImageToStore both use this URI, so reads and inserts go to the same
     * collection; from Android Q it is chosen by volume name.
     */
    fun getContentUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 184))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }
}
