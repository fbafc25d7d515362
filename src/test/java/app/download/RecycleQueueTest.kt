package app.download

import android.app.Activity
import android.os.Environment
import androidx.room.Room
import app.gallery.GalleryDatabase
import app.gallery.MediaStoreDouble
import app.http.model.MediaItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The media cleaner's queue, which moves the selected files into the recycle bin one at a time (see RecycleBinTest for the doubles). */
@RunWith(RobolectricTestRunner::class)
class RecycleQueueTest {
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

    private fun video(id: Long, name: String): MediaItem {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/$name").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(4, 5)) }
        return MediaItem(id = id, artist = file.path, mimeType = "video/mp4")
    }

    @Test
    fun eachSelectedVideoGoesToTheBinInTurn() {
        val first = video(1, "a.mp4"); val second = video(2, "b.mp4")
        val done = mutableListOf<MediaItem?>()
        val queue = DownloadQueue()
        queue.enqueue(context, listOf(first, second).map { app.media.model2.MediaItem(data = it) }) { done += it }
        assertEquals(listOf(first, second), done)
        assertTrue(queue.pending.isEmpty())
        assertEquals(listOf(1L, 2L), db.galleryDao().getAllNow().map { it.id }.sorted())
        assertEquals(2, MediaStoreDouble.deleted.size)
    }

    @Test
    fun theConsentAnswerFinishesTheWaitingItem() {
        val queue = DownloadQueue()
        val answers = mutableListOf<Boolean>()
        queue.current = DownloadQueue.QueueItem(video(3, "c.mp4")) { answers += it }
        queue.onResult(7, Activity.RESULT_OK)
        queue.onResult(100, Activity.RESULT_OK)
        queue.onResult(100, Activity.RESULT_CANCELED)
        assertEquals(listOf(true, false), answers)
    }
}
