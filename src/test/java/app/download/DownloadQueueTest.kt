package app.download

import android.os.Environment
import androidx.room.Room
import app.gallery.GalleryDatabase
import app.gallery.MediaStoreDouble
import app.http.model.MediaItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The recycle-bin queue: the selected files are moved into the bin one after another, each reported
 * when done. As in RecycleBinTest, the media store is a double and the database an in-memory copy
 * (its file name is hidden).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadQueueTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: GalleryDatabase

    @Before
    fun openDatabase() {
        Robolectric.setupContentProvider(MediaStoreDouble::class.java, "media")
        db = Room.inMemoryDatabaseBuilder(context, GalleryDatabase::class.java).allowMainThreadQueries().build()
        val holder = GalleryDatabase::class.java.getDeclaredField("galleryDatabase\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(holder, db)
    }

    @After
    fun close() = db.close()

    private fun photo(id: Long, name: String): MediaItem {
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/$name").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        return MediaItem(id = id, artist = file.path, mimeType = "image/jpeg")
    }

    @Test
    fun theSelectedFilesGoToTheBinOneAfterAnother() {
        val done = mutableListOf<Long?>()
        val queue = DownloadQueue()
        queue.enqueue(context, listOf(photo(7, "a.jpg"), photo(8, "b.jpg"))) { done += it?.id }
        assertEquals(listOf(7L, 8L), done)
        assertEquals(listOf(7L, 8L), db.galleryDao().getAllNow().map { it.id }.sorted())
        assertEquals(0, queue.pending.size)
    }
}
