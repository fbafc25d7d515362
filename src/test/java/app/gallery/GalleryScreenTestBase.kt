/*
 * Shared fixture for the gallery screen tests. Before each test it registers the media store
 * double under the "media" authority, builds an in-memory gallery database, puts it into the app's
 * lazy database holder and starts routing. After each test it empties the shared favorites list
 * and closes the database.
 */
package app.gallery

import android.os.Looper
import androidx.room.Room
import app.favorites.store.FavoritesStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes

/** The gallery screens' tests: an in-memory gallery database and the media store double (see [RecycleBinTest]). */
abstract class GalleryScreenTestBase {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var db: GalleryDatabase

    @Before
    fun openDatabase() {
        Robolectric.setupContentProvider(MediaStoreDouble::class.java, "media")
        db = Room.inMemoryDatabaseBuilder(app, GalleryDatabase::class.java).allowMainThreadQueries().build()
        // Reflection writes db into the cached value of the static lazy delegate behind
        // GalleryDatabase, so app code asking for the database gets this in-memory one.
        val holder = GalleryDatabase::class.java.getDeclaredField("galleryDatabase\$delegate").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(holder, db)
        Routes.start(app)
    }

    @After
    fun close() {
        FavoritesStore.getInstance().favorites.value = mutableListOf()
        db.close()
    }

    protected fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertTrue(what())
    }
}
