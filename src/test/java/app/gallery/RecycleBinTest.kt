package app.gallery

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.favorites.model.Favorite
import app.favorites.store.Task
import app.gallery.job.recycled.CleanRecycledDataJob
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.job.recycled.MediaSaveAction
import app.gallery.job.recycled.RecycledItemHandler
import app.gallery.repository.RecycledStore
import app.gallery.repository.RecycledViewModel
import app.http.model.MediaItem
import app.http.model.SaveOutcome
import app.media.MediaStoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Stands for the system's media store: every row the app inserts, and each id it may delete. */
class MediaStoreDouble : ContentProvider() {
    companion object { val inserted = mutableListOf<Uri>(); val deleted = mutableListOf<Uri>(); var refusal: RecoverableSecurityException? = null }
    override fun onCreate() = true.also { inserted.clear(); deleted.clear(); refusal = null }
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1").also { inserted += uri }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1.also { refusal?.let { throw it }; deleted += uri }
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/**
 * The album recycle bin's jobs on the gallery database. The media store's volume name is hidden, so
 * its URIs name no volume, which Robolectric's own media provider refuses: a small double takes them.
 * The database's file name is a hidden
 * (empty) string, which Room refuses; the test hands the app's lazy holder an in-memory copy.
 */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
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

    private fun photo(name: String): File =
        File(Environment.getExternalStorageDirectory(), "Pictures/$name").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertTrue(what())
    }

    private fun <T> LiveData<T>.await(): T? {
        var seen: T? = null
        observeForever { seen = it }
        waitFor { seen != null }
        return seen
    }

    @Test
    fun aPhotoSentToTheBinIsListedRestoredAndDeletedForGood() {
        val file = photo("holiday.jpg")
        var outcome: SaveOutcome? = null
        MediaSaveAction(Task.Wrapper(MediaItem(id = 7, artist = file.path, mimeType = "image/jpeg")), context) { outcome = it }.execute()
        assertEquals(SaveOutcome.deleted, outcome)
        // removed from MediaStore, kept as a private copy and a record of the bin
        assertEquals(listOf(android.content.ContentUris.withAppendedId(MediaStoreHelper().getContentUri(), 7)), MediaStoreDouble.deleted)
        val store = RecycledStore(db.galleryDao())
        val listed = RecycledViewModel.Factory(store).create(RecycledViewModel::class.java).getItemsByType("").await()!!
        assertEquals(listOf(7L), listed.map { it.id })
        val copy = File(listed[0].title!!)
        assertTrue(copy.path.startsWith(context.cacheDir.path))
        assertTrue(copy.readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        // restore: back into MediaStore, the record leaves the bin
        RecycledItemHandler(Task.Wrapper(listed[0])).execute()
        assertEquals(listOf(MediaStoreHelper().getContentUri()), MediaStoreDouble.inserted)
        assertTrue(db.galleryDao().getAllNow().isEmpty())

        // delete for good: the private copy and the record go
        store.insert(listed[0])
        CompletelyDeleteJob(Task.Wrapper(listed[0])).execute()
        waitFor { db.galleryDao().getAllNow().isEmpty() }
        assertFalse(copy.exists())
    }

    @Test
    fun aPhotoOfAnotherAppIsBinnedWhileTheUserIsAskedToConfirmItsDelete() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ask = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        MediaStoreDouble.refusal = RecoverableSecurityException(SecurityException(), "another app's",
            RemoteAction(Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), "Allow", "Allow", ask))
        val file = photo("shared.jpg")
        var outcome: SaveOutcome? = null
        MediaSaveAction(Task.Wrapper(MediaItem(id = 9, artist = file.path, mimeType = "image/jpeg")), activity) { outcome = it }.execute()
        assertEquals(SaveOutcome.permissionRequested, outcome)
        // The original goes at once; its copy stays in the bin.
        assertFalse(file.exists())
        val binned = db.galleryDao().getAllNow().single()
        assertEquals(9L, binned.id)
        assertTrue(File(binned.title!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun thePurgeRemovesOnlyWhatWasBinnedMoreThanSevenDaysAgo() {
        val day = 24 * 3600 * 1000L
        val old = photo("old.jpg"); val recent = photo("recent.jpg")
        val dao = db.galleryDao()
        dao.insert(Favorite(title = old.path, url = "", timestamp = System.currentTimeMillis() - 8 * day))
        dao.insert(Favorite(title = recent.path, url = "", timestamp = System.currentTimeMillis() - 6 * day))
        CleanRecycledDataJob().execute()
        waitFor { dao.getAllNow().size == 1 }
        assertEquals(listOf(recent.path), dao.getAllNow().map { it.title })
        assertFalse(old.exists())
        assertTrue(recent.exists())
    }

    @Test
    fun aFileThatCannotBeReadIsNotBinned() {
        var outcome: SaveOutcome? = null
        MediaSaveAction(Task.Wrapper(MediaItem(id = 8, artist = "/nowhere/gone.jpg", mimeType = "image/jpeg")), context) { outcome = it }.execute()
        assertEquals(null, outcome)
        assertTrue(db.galleryDao().getAllNow().isEmpty())
        assertTrue(MediaStoreDouble.deleted.isEmpty())
    }
}
