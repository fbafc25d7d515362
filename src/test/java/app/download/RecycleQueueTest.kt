/*
 * Checks DownloadQueue on the gallery test doubles. Enqueuing two videos reports each one finished
 * in order, leaves nothing pending, records both ids in the gallery database and deletes both from
 * the media store double. A consent result finishes the waiting item only for request code 100:
 * true for RESULT_OK and false for RESULT_CANCELED.
 */
package app.download

import android.app.Activity
import android.os.Environment
import app.gallery.GalleryScreenTestBase
import app.gallery.MediaStoreDouble
import app.http.model.MediaItem
import app.media.model2.MediaItem as ListedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The media cleaner's queue, which moves the selected files into the recycle bin one at a time (the gallery screens' doubles). */
@RunWith(RobolectricTestRunner::class)
class RecycleQueueTest : GalleryScreenTestBase() {
    private val context = app

    /**
     * Writes a two-byte file under Movies and builds a video item that carries that file's path in
     * its artist field.
     */
    private fun video(id: Long, name: String): MediaItem {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/$name").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(4, 5)) }
        return MediaItem(id = id, artist = file.path, mimeType = "video/mp4")
    }

    @Test
    fun eachSelectedVideoGoesToTheBinInTurn() {
        val first = video(1, "a.mp4"); val second = video(2, "b.mp4")
        val done = mutableListOf<MediaItem?>()
        val queue = DownloadQueue()
        queue.enqueue(context, listOf(first, second).map { ListedFile(data = it) }) { done += it }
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
        // Request code 7 is ignored, so only the two calls with code 100 reach the callback.
        queue.onResult(7, Activity.RESULT_OK)
        queue.onResult(100, Activity.RESULT_OK)
        queue.onResult(100, Activity.RESULT_CANCELED)
        assertEquals(listOf(true, false), answers)
    }
}
