/*
 * Loads MediaItem lists from the device content resolver in two ways: queryItems uses
 * MediaStoreHelper's collection URI and projection, and queryItemsWithCursor uses VideoStore's
 * contentUri with a fixed projection. Each method can add a selection bound to one id argument and
 * runs a single resolver query. It converts each cursor row through its helper, keeps only the
 * items that pass a type and positive-size check, and returns what it collected. An exception is
 * logged, and the items gathered before it are still returned. The companion object holds one
 * shared instance for callers.
 */
package app.cleanup.databinding3

import android.content.Context
import android.database.Cursor
import android.util.Log
import app.media.MediaImageQuery
import app.media.MediaStoreHelper
import app.media.VideoInfoLoader
import app.media.VideoStore
import app.http.model.MediaItem

class MediaQuery {

    private var queryHelper = MediaStoreHelper()
    private var listHelper = VideoStore()
    var itemHelper = MediaImageQuery()
    var selectionHelper = VideoInfoLoader()

    /**
     * The result keeps the resolver's sort order, because rows are appended in the order the
     * cursor yields them.
     */
    fun queryItems(context: Context, filterId: String, offset: Int, pageSize: Int): List<MediaItem> {
        val queryHelper = queryHelper
        val cursor: Cursor?
        val list = ArrayList<MediaItem>()
        val collection = queryHelper.getContentUri()
        val projection = queryHelper.getProjection()
        var parentFilter: String? = null
        var filterArgs: Array<String?>? = null
        // Integer.MIN_VALUE as the id means no filter
        if (filterId != Integer.MIN_VALUE.toString()) {
            // Given a real id, the query uses a selection paired with filterArgs holding only
            // filterId. When filterId is Integer.MIN_VALUE as text, both stay null and the whole
            // collection is read.
            parentFilter = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 207)
            filterArgs = arrayOf(filterId)
        }
        val sortOrder = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 207)
        try {
            val resolver = context.applicationContext.contentResolver
            cursor = resolver.query(collection, projection, parentFilter, filterArgs, sortOrder)
            // If the resolver returns null, no rows are read and the empty list is returned.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val calendarData = queryHelper.readImageItem(context, cursor)
                    // readImageItem may return null for a row. Those rows are skipped, and so are
                    // items whose size is zero or less.
                    if (calendarData != null && (!calendarData.isVideo() || !calendarData.isAudio()) && calendarData.size > 0) {
                        list.add(calendarData)
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 208), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 193) + e.message)
        }
        return list
    }

    /**
     * This follows the same flow as queryItems but reads through VideoStore, keeping an item only
     * when it is video or audio and its size is above zero.
     */
    fun queryItemsWithCursor(context: Context, destUri: String, startTime: Int, duration: Int): List<MediaItem> {
        val videoStore = listHelper
        val datas = ArrayList<MediaItem>()
        val resolver = context.applicationContext.contentResolver
        var selection: String?
        var selections: Array<String?>?
        // Integer.MIN_VALUE as the id means no filter
        if (destUri != Integer.MIN_VALUE.toString()) {
            selection = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 44)
            selections = arrayOf(destUri)
        } else {
            selections = null
            selection = null
        }
        // The query requests these nine columns.
        val projection = arrayOf(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 80), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 148), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 89), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 251), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 248), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 27), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 144), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 216), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 95))
        val sortOrder = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 65)
        val collection = videoStore.contentUri
        try {
            // use closes the cursor when the block exits, including the early return of the empty
            // list when the resolver gives no cursor.
            resolver.query(collection, projection, selection, selections, sortOrder).use { cursor ->
                if (cursor == null) return datas
                cursor.moveToFirst()
                // The do-while reads the row the cursor already sits on before calling moveToNext.
                // With 3 rows, readVideo runs 3 times.
                do {
                    val video = videoStore.readVideo(context, cursor)
                    if ((video.isVideo() || video.isAudio()) && video.size > 0) {
                        datas.add(video)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 24), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 96) + e.message)
        }
        return datas
    }

    companion object {
        /**
         * The getter is exposed to Java under the name instanceValue. The instance is created on
         * first access without locking, and getInstance hands back that same object.
         */
        @get:JvmName("instanceValue")
        val instance: MediaQuery by lazy(LazyThreadSafetyMode.NONE) { MediaQuery() }

        fun getInstance(): MediaQuery = instance
    }
}
