/*
 * Reads one image row into a Cookie and adds a count of matching images. readImage takes three
 * column values from the caller's positioned cursor and stores them in the Cookie's name, value
 * and path. It then runs a second query over external images, using the projection from
 * getProjection and the row id as the only selection argument. The number of rows that query
 * returns goes into version.
 */
package app.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.http.model.Cookie

class MediaImageQuery(){

    /**
     * Projection used when querying images.
     */
    fun getProjection(): Array<String> {
        // Builds a new four-column array on every call, and readImage reuses it as the projection
        // of its count query.
        return ArrayList<String>().apply {
            add(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 5))
            add(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 45))
            add(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 199))
            add(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 181))
        }.toTypedArray()
    }

    /**
     * Reads the current row of [cursor] and counts the images that match its id.
     */
    fun readImage(context: Context, cursor: Cursor): Cookie {
        val id = cursor.getString(cursor.getColumnIndex(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 154)))
        val bucketId = cursor.getString(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 162)))
        val absolutePath = cursor.getString(cursor.getColumnIndex(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 97)))

        var album = Cookie().apply {
            this.name = id
            this.value = bucketId
            this.path = absolutePath
        }

        // If the resolver returns null, the use block is skipped and version keeps the value the
        // Cookie was created with; a query that matches three rows sets version to 3.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0ooOO0(
                byteArrayOf(), 159,
                o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0Oooo0(
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 143)
                )
            ),
            arrayOf(id),
            null
        )?.use { imageCursor ->

            album.version =imageCursor.getCount()
            if (!imageCursor.isClosed()) {
                imageCursor.close()
            }
        }

        return album
    }

}
