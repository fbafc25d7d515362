package app.gallery

import android.os.Looper
import androidx.room.Room
import app.cache2.FileUtils3
import app.favorites.store.FavoritesStore
import app.media.model2.MediaItem
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.io.File

/** The gallery screens' tests: an in-memory gallery database and the media store double (see [RecycleBinTest]). */
abstract class GalleryScreenTestBase {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var db: GalleryDatabase

    @Before
    fun openDatabase() {
        Robolectric.setupContentProvider(MediaStoreDouble::class.java, "media")
        db = Room.inMemoryDatabaseBuilder(app, GalleryDatabase::class.java).allowMainThreadQueries().build()
        val holder = GalleryDatabase::class.java.getDeclaredField("galleryDatabase\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(holder, db)
        Routes.start(app)
    }

    @After
    fun close() {
        FavoritesStore.getInstance().favorites.value = mutableListOf()
        db.close()
    }

    /** Asserts that the album holds a copy of [original]'s file (its bytes, 1 2 3, under a name ending in its name). */
    protected fun assertAlbumHoldsACopyOf(original: MediaItem) {
        assertTrue(File(FileUtils3.getDcimDirectory()).parentFile!!.walk().any {
            it.isFile && it.path != original.path && it.name.endsWith(original.name) && it.readBytes().contentEquals(byteArrayOf(1, 2, 3))
        })
    }

    protected fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertTrue(what())
    }
}
