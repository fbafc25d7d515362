/*
 * Builds a Cookie from the current cursor row and stores a count of related MediaStore video rows
 * on it. fromCursor reads three string columns and copies them into name, value and path, and it
 * sets a fixed domain. It then queries external video media with the projection from
 * getProjection. The query's selection comes from helper calls, and the name is its only argument.
 * The number of matched rows becomes version.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.http.model.Cookie

@Suppress("unused")
class VideoInfoLoader {

    fun getProjection(): Array<String> {
        val list = mutableListOf<String>()
        list.add(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 125))
        list.add(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 217))
        list.add(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 255))
        return list.toTypedArray()
    }

    /**
     * The cursor must already sit on a row, because this method reads the current row without
     * moving the cursor.
     */
    fun fromCursor(context: Context, cursor: Cursor): Cookie {
        val info = Cookie()
        val column = cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 6))
        val column2 = cursor.getColumnIndex(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 25))
        val column3 = cursor.getColumnIndex(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 111))
        val name = cursor.getString(column)
        val value = cursor.getString(column2)
        val path = cursor.getString(column3)
        info.name = name
        info.value = value
        info.domain = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 58)
        info.path = path
        val resolver = context.contentResolver
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = getProjection()
        val selectionStart = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 68)
        // The selection is built in two steps: a builder is seeded from one helper result, and a
        // second call turns it into the final string.
        val builder = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0Oooo0(selectionStart)
        val selection = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 14, builder)
        val selectionArgs = arrayOf(name)
        // Count the video rows matched by the value read from the first column.
        resolver.query(uri, projection, selection, selectionArgs, null)?.use {
            // If query returns null, this block is skipped and version is never assigned here.
            info.version = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return info
    }
}
