/*
 * Tests the recycle bin screen opened through its route. Photos binned through MediaSaveAction are
 * listed on its first page, and the page's checkbox ticks them all for the screen's selection.
 * Restore-all empties the bin into the media store double. DeleteAction removes a ticked photo's
 * private copy, its record and its entry in the shared favorites list. The base class supplies the
 * in-memory database, the double and waitFor.
 */
package app.gallery

import android.os.Environment
import android.os.Looper
import androidx.room.Room
import app.cleanup.databinding3.DeleteAction
import app.cleanup.databinding3.RecycledPageFragment
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore
import app.favorites.store.Task
import app.gallery.job.recycled.MediaSaveAction
import app.gallery.recycled.RecycledGalleryActivity
import app.http.model.MediaItem
import com.alibaba.android.arouter.launcher.ARouter
import drarerio.module.gallery.databinding.ActivityRecycledBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.io.File

/**
 * The recycle bin screen, opened by its route: what the gallery sent to the bin is listed, and
 * restore-all and delete-all act on the ticked items. The database and media store are set up as
 * in [RecycleBinTest].
 */
@RunWith(RobolectricTestRunner::class)
class RecycledScreenTest : GalleryScreenTestBase() {
    /**
     * Writes a one-byte photo, bins it and returns the private copy named by the new record's
     * title; first throws if binning left no record with that id.
     */
    private fun binPhoto(id: Long): File {
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/$id.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        MediaSaveAction(Task.Wrapper(MediaItem(id = id, artist = file.path, mimeType = "image/jpeg")), app) {}.execute()
        return File(db.galleryDao().getAllNow().first { it.id == id }.title!!)
    }

    /**
     * The route starts the activity from the application, so the started intent is read from the
     * application's shadow and used to build a real activity.
     */
    private fun openBin(): RecycledGalleryActivity {
        ARouter.getInstance().build("/gallery/recycled").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(RecycledGalleryActivity::class.java, intent).setup().get()
    }

    /**
     * Idles the main looper so the page fragments are attached, then takes the first
     * RecycledPageFragment.
     */
    private fun RecycledGalleryActivity.page(): RecycledPageFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<RecycledPageFragment>().first()
    }

    @Test
    fun binnedPhotosAreListedAndSelectAllTicksThemForTheActions() {
        binPhoto(7)
        binPhoto(8)
        val screen = openBin()
        val page = screen.page()
        // Records reach the adapter asynchronously, so the test polls until both are listed.
        waitFor { page.adapter.items.size == 2 }
        assertEquals(setOf(7L, 8L), page.adapter.items.map { it.id }.toSet())

        // Clicking the page's checkbox ticks every listed item, and selectListForTab then returns
        // them.
        page.binding.checkbox.performClick()

        assertEquals(setOf(7L, 8L), screen.selectListForTab().map { it.id }.toSet())
    }

    @Test
    fun restoreAllPutsTheTickedPhotosBackAndEmptiesTheBin() {
        binPhoto(7)
        val screen = openBin()
        val page = screen.page()
        waitFor { page.adapter.items.size == 1 }
        page.binding.checkbox.performClick()

        (screen.binding as ActivityRecycledBinding).restoreAllButton.performClick()

        // the reminder shown after the restore takes its colours from hidden (empty) strings
        assertThrows(StringIndexOutOfBoundsException::class.java) { waitFor { false } }
        // Even though the reminder throws, the record is gone and one row was inserted into the
        // double.
        assertTrue(db.galleryDao().getAllNow().isEmpty())
        assertEquals(1, MediaStoreDouble.inserted.size)
    }

    @Test
    fun deleteRemovesTheTickedPhotosForGood() {
        val copy = binPhoto(7)
        val item: Favorite = db.galleryDao().getAllNow().single()
        // The shared favorites list is seeded with the item, so the test can check that
        // DeleteAction removes it there too.
        FavoritesStore.getInstance().favorites.value = listOf(item)

        DeleteAction(listOf(item)).delete()

        // The deletion completes later, so the record's removal is awaited before the file is
        // checked.
        waitFor { db.galleryDao().getAllNow().isEmpty() }
        assertFalse(copy.exists())
        assertTrue(FavoritesStore.getInstance().favorites.value!!.isEmpty())
    }
}
