package app.download

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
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

/** A media store that asks the user's consent before it deletes a file the app does not own. */
class ConsentMediaStore : ContentProvider() {
    override fun onCreate() = true
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val action = RemoteAction(Icon.createWithData(byteArrayOf(), 0, 0), "allow", "allow", intent)
        throw RecoverableSecurityException(SecurityException("not the owner"), "allow?", action)
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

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

    @Test
    fun aFileThatNeedsTheUsersConsentWaitsForTheAnswerAndARefusalIsReportedAsNothing() {
        Robolectric.setupContentProvider(ConsentMediaStore::class.java, "media")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val done = mutableListOf<Long?>()
        val queue = DownloadQueue()
        queue.enqueue(activity, listOf(photo(7, "a.jpg"), photo(8, "b.jpg"))) { done += it?.id }
        assertTrue(done.isEmpty())

        queue.onResult(100, Activity.RESULT_OK)
        assertEquals(listOf(7L), done)
        queue.onResult(100, Activity.RESULT_CANCELED)
        assertEquals(listOf(7L, null), done)
    }
}
