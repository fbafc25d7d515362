package app.screen.gallery

import android.os.Looper
import android.view.View
import app.common.PhotoState
import app.gallery.MediaRowsDouble
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Routes
import java.io.File

/**
 * The magnifier's gallery, opened by its route over the media store's pictures (MediaRowsDouble:
 * each row is one number, the picture's id, size and path).
 */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(vararg rows: String): GalleryActivity {
        Robolectric.setupContentProvider(MediaRowsDouble::class.java, "media")
        MediaRowsDouble.rows = rows.toList()
        Routes.start(app)
        ARouter.getInstance().build("/new_tools/gallery").navigation(app)
        val screen = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (screen.items.size < rows.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theRouteListsThePicturesAndHidesTheEmptyView() {
        val screen = open("5", "9")
        assertEquals(listOf("5", "9"), GalleryActivity.adapterOf(screen).items.map { it.artist })
        assertEquals(View.GONE, screen.binding.emptyView.visibility)
        assertEquals(View.VISIBLE, screen.binding.listView.visibility)
    }

    @Test
    fun withNoPicturesTheEmptyViewShows() {
        val screen = open()
        assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
        assertEquals(View.GONE, screen.binding.listView.visibility)
    }

    @Test
    fun nextAndPreviousTurnThePageAndPreviousStopsAtTheFirst() {
        val screen = open("5", "9")
        screen.binding.nextButton.performClick()
        assertEquals(1, screen.currentPosition)
        screen.binding.previousButton.performClick()
        screen.binding.previousButton.performClick()
        assertEquals(0, screen.currentPosition)
    }

    @Test
    fun tappingAThumbnailShowsItsPage() {
        val screen = open("5", "9")
        screen.binding.stripView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.currentPosition)
        assertEquals(1, screen.positionTracker.position)
        assertEquals(GalleryActivity.ScrollState.IDLE, screen.scrollState)
    }

    @Test
    fun deleteRemovesTheShownPictureAndItsFile() {
        val file = File("9071").apply { writeBytes(byteArrayOf(1)) }
        try {
            val screen = open("9071", "9")
            screen.binding.deleteButton.performClick()
            assertFalse(file.exists())
            assertEquals(listOf("9"), GalleryActivity.adapterOf(screen).items.map { it.artist })
        } finally {
            file.delete()
        }
    }

    @Test
    fun aSaveWhoseNewPictureCannotBeWrittenKeepsTheShownOneAndTheScreen() {
        val file = File("9072").apply { writeBytes(byteArrayOf(1)) }
        try {
            PhotoState.needsSave = true
            val screen = open("9072")
            screen.binding.saveButton.performClick()
            // the new file's name is hidden (empty): the folder itself, which cannot be written
            assertTrue(file.exists())
            assertTrue(PhotoState.needsSave)
            assertFalse(screen.isFinishing)
        } finally {
            file.delete()
            PhotoState.needsSave = false
        }
    }

    @Test
    fun saveWithNoCaptureOnlyCloses() {
        val file = File("9073").apply { writeBytes(byteArrayOf(1)) }
        try {
            val screen = open("9073")
            screen.binding.saveButton.performClick()
            assertTrue(file.exists())
            assertTrue(screen.isFinishing)
        } finally {
            file.delete()
        }
    }
}
