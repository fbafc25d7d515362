package app.clean.media

import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.clean.media.task.CleanupFragment
import app.clean.media.task.LoadMediaRunnable
import app.clean.media.task.currentGroup
import app.clean.media.task.getViewModel
import app.clean.media.task.stepView
import app.gallery.GalleryScreenTestBase
import app.gallery.MediaStoreDouble
import app.media.MediaStoreHelper
import app.media.model2.Item
import app.media.model2.MediaItem
import app.ui.binding2.FragmentBottomBinding
import app.ui.selection.SelectionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The WeChat/QQ images screen (CleanupFragment) on its own layout: a ticked photo saved to the album,
 * a ticked photo moved into the recycle bin (the delete's confirm runs LoadMediaRunnable). The
 * screen's list (CyleLorFragment) reads its arguments under hidden (empty) keys and stops on start,
 * so the main looper is not run after the screen comes up; the delete's confirm dialog parses a hidden
 * colour, so the test runs what its confirm runs.
 */
@RunWith(RobolectricTestRunner::class)
class ImageCleanScreenTest : GalleryScreenTestBase() {

    private fun screen(): CleanupFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return CleanupFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    private fun tickedPhoto(name: String): MediaItem {
        val file = File(Environment.getExternalStorageDirectory(), "WeChat/$name")
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        return MediaItem(name = name, path = file.path, mimeType = "image/jpeg", size = 3)
            .also { SelectionManager.instance.updateSelection(listOf(it), false) }
    }

    @After
    fun clearSelection() = SelectionManager.instance.clearSelection()

    @Test
    fun aTickedPhotoIsSavedToTheAlbum() {
        val screen = screen()
        val photo = tickedPhoto("a.jpg")
        val save = (screen.binding as FragmentBottomBinding).stepView

        save.performClick()

        assertFalse(save.isEnabled)
        val end = System.currentTimeMillis() + 5000
        while (MediaStoreDouble.inserted.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf(MediaStoreHelper().getContentUri()), MediaStoreDouble.inserted)
        // the album holds a copy of the ticked photo
        assertAlbumHoldsACopyOf(photo)
    }

    @Test
    fun theButtonsAnswerOnlyWhileAFileIsTicked() {
        val bar = screen().binding as FragmentBottomBinding
        val selection = SelectionManager.instance.selectedLiveData

        selection.value = listOf(tickedPhoto("c.jpg"))
        assertTrue(bar.deleteView.isClickable && bar.saveView.isClickable)
        assertEquals(1f, bar.saveView.alpha)

        selection.value = emptyList()
        assertFalse(bar.deleteView.isClickable || bar.saveView.isClickable)
        assertEquals(0.5f, bar.deleteView.alpha)
    }

    @Test
    fun aDeletedPhotoGoesIntoTheRecycleBin() {
        val screen = screen()
        val photo = tickedPhoto("b.jpg")
        val group = Item(size = 10, items = mutableListOf(photo))
        screen.getViewModel().currentGroup = group
        // the screen's list page reads its arguments under hidden keys and stops on start
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        LoadMediaRunnable(screen).run()

        val binned = db.galleryDao().getAllNow()
        assertEquals(1, binned.size)
        assertTrue(File(binned[0].title!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertEquals(photo.path.hashCode().toLong(), binned[0].id)
        assertTrue(screen.router!!.pending.isEmpty())
        // the photo leaves the listed group, and its size the group's total
        waitFor { group.items!!.isEmpty() }
        assertEquals(7L, group.size)
    }
}
