package app.clean.media

import android.os.Environment
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.clean.media.task.DataLoadRunnable
import app.clean.media.task.VideoCleanFragment
import app.gallery.GalleryScreenTestBase
import app.gallery.MediaStoreDouble
import app.media.VideoStore
import app.media.model2.Item
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The WeChat/QQ videos screen (VideoCleanFragment) on its own layout: a sort tab's choice orders the
 * lists, a ticked video is saved to the album, a ticked video goes into the recycle bin and leaves
 * the list (the delete's confirm runs DataLoadRunnable). Its lists (CyleLorFragment) read their arguments under hidden
 * (empty) keys and stop on start, so the screen is not shown and its pager makes no list; the
 * confirm dialog parses a hidden colour, so the test runs what its confirm runs.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCleanScreenTest : GalleryScreenTestBase() {

    private fun screen(): VideoCleanFragment {
        // As the screen's host adds it: before the window is shown, so the pager makes no page yet.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        return VideoCleanFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    private fun tickedVideo(name: String): MediaItem {
        val file = File(Environment.getExternalStorageDirectory(), "WeChat/$name")
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        return MediaItem(name = name, path = file.path, mimeType = "video/mp4", size = 3)
            .also { SelectionManager.instance.updateSelection(listOf(it), false) }
    }

    @After
    fun clearSelection() = SelectionManager.instance.clearSelection()

    @Test
    fun aSortTabsChoiceOrdersTheLists() {
        val screen = screen()
        val secondTab = screen.tabItems[1] as ViewGroup

        secondTab.getChildAt(2).performClick()
        assertEquals(8, screen.viewModel.countLive.value)
        secondTab.getChildAt(1).performClick()
        assertEquals(4, screen.viewModel.countLive.value)
    }

    @Test
    fun aTickedVideoIsSavedToTheAlbum() {
        val screen = screen()
        val video = tickedVideo("a.mp4")

        screen.binding.deleteButton.performClick()

        assertFalse(screen.binding.cleanButton.isEnabled)
        val end = System.currentTimeMillis() + 5000
        while (MediaStoreDouble.inserted.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf(VideoStore().contentUri), MediaStoreDouble.inserted)
        // the album holds a copy of the ticked video
        assertAlbumHoldsACopyOf(video)
    }

    @Test
    fun aDeletedVideoGoesIntoTheRecycleBin() {
        val screen = screen()
        val video = tickedVideo("b.mp4")
        val group = Item(size = 3, items = mutableListOf(video))
        screen.viewModel.junkInfo = group

        DataLoadRunnable(screen).run()

        val binned = db.galleryDao().getAllNow()
        assertEquals(1, binned.size)
        assertTrue(File(binned[0].title!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertEquals(video.path.hashCode().toLong(), binned[0].id)
        assertTrue(screen.downloadQueue!!.pending.isEmpty())
        waitFor { group.items!!.isEmpty() }
        assertEquals(0L, group.size)
        assertTrue(SelectionManager.instance.selectedItems.isEmpty())
    }
}
