/*
 * Copies videos into the DCIM directory, registers them in the shared media store, and reads video
 * rows back as MediaItem objects. insertVideo copies the file, inserts a row at contentUri, then
 * asks the media scanner to index the copy. readVideo maps one positioned cursor row. Both methods
 * are open, so a subclass can replace either step.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.cache2.FileUtils3
import app.http.model.MediaItem
import java.io.File

open class VideoStore{

    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 186)
        }
    }

    val contentUri: Uri
        get(){
            // The API level is checked on each access: from Android Q the URI comes from
            // getContentUri with a volume name from the helper call, and on older releases it is
            // the fixed external video URI.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 145))
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        }

    /**
     * Copies the file at [sourcePath] and registers the copy in the media store
     */
    open fun insertVideo(context: Context, sourcePath: String): Boolean {
        val resolver = context.contentResolver
        val targetFile = File("${FileUtils3.getDcimDirectory()}${o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 78)}${FileUtils3.getFileName(sourcePath)}")
        // Copying comes first because targetFile.length() below measures the copy, and
        // java.io.File reports 0 for a path that does not exist yet.
        FileUtils3.copyFile(sourcePath, targetFile.absolutePath)

        // Taken once so that all three time fields hold the same millisecond value.
        val now = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 229), targetFile.name)
            put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 203), targetFile.name)
            put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 149), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 85))
            put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 125), now)
            put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 122), now)
            put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 233), now)
            put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 165), targetFile.absolutePath)
            put(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 224), targetFile.length())
        }

        // insert yields the new row's Uri, or null if the provider added none; here it is only
        // logged.
        val r=resolver.insert(contentUri, values)
        Log.d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 221),   o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 69) + r)
        // nothing to do once the scan has completed
        MediaScannerConnection.scanFile(context, arrayOf(targetFile.path), arrayOf()) { _, _ -> }
        // The media scan runs asynchronously and can finish after this method returns.
        return true
    }

    /**
     * Reads the current row of [cursor] into a [MediaItem]
     */
    open fun readVideo(context: Context, cursor: Cursor): MediaItem {
        // The cursor must already sit on a row; id and the two time columns are read as Long, and
        // the others as String.
        val id = cursor.getLong(cursor.getColumnIndex(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 150)))
        val bucketId = cursor.getString(cursor.getColumnIndex(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 68)))
        val bucketName = cursor.getString(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 11)))
        val displayName = cursor.getString(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 103)))
        val title = cursor.getString(cursor.getColumnIndex(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 18)))
        val mimeType = cursor.getString(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 155)))
        val dateAdded = cursor.getLong(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 143)))
        val startTime = cursor.getLong(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 77)))

        // Arguments are positional, so this order, not the order of the reads above, must match
        // MediaItem's parameters.
        return MediaItem(id, bucketId, bucketName, dateAdded, mimeType, startTime, displayName, title)
    }

}
