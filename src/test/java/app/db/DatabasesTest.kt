package app.db

import androidx.room.Room
import app.cache.dao.CacheKey
import app.favorites.model.Favorite
import app.gallery.GalleryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The databases through their generated implementations. The apps' own builders name their
 * files with hidden (empty) strings, which Room refuses, so these open the same classes in memory.
 */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun itemDaoKeepsRecordsAndListsThoseSinceATime() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .addMigrations(AppDatabase.migration).allowMainThreadQueries().build()
        val dao = db.dao()
        dao.insert(arrayOf(CacheKey(1_000L, 1), CacheKey(5_000L, 2), CacheKey(9_000L, 3)))
        assertEquals(listOf(5_000L, 9_000L), dao.rlist(5_000L).map { it.timestamp })
        // the auto-generated key lets one record be deleted by itself
        dao.delete(arrayOf(dao.itemDao().first { it.slot == 2 }))
        assertEquals(listOf(1, 3), dao.itemDao().map { it.slot })
        dao.clearAll()
        assertTrue(dao.itemDao().isEmpty())
        db.close()
    }

    @Test
    fun favoriteDaoReplacesOnTheSameIdAndDeletesById() {
        val db = Room.inMemoryDatabaseBuilder(context, GalleryDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.galleryDao()
        val id = dao.insert(Favorite(title = "/a.jpg", url = "image/jpeg"))
        dao.insert(Favorite(id = id, title = "/b.jpg", url = "image/jpeg"))
        dao.insert(Favorite(title = "/c.mp4", url = "video/mp4"))
        assertEquals(listOf("/b.jpg", "/c.mp4"), dao.getAllNow().map { it.title })
        dao.deleteById(id)
        assertEquals(listOf("/c.mp4"), dao.getAllNow().map { it.title })
        db.close()
    }
}
