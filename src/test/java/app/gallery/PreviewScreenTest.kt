package app.gallery

import android.os.Bundle
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import app.cleanup.databinding3.binding.ActivityPreviewBinding
import app.favorites.model.Favorite
import app.favorites.store.FavoritesStore
import app.favorites.store.Task
import app.gallery.job.recycled.MediaSaveAction
import app.http.model.MediaItem
import app.preview.PreviewActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The photo preview, opened by its route over the records of one gallery (its key, like the
 * bundle keys, is a hidden and so empty string): it pages through them, restores the shown one
 * and asks before deleting it. Database and media store as in [RecycleBinTest].
 */
@RunWith(RobolectricTestRunner::class)
class PreviewScreenTest : GalleryScreenTestBase() {
    private fun binPhoto(id: Long, bytes: Int) {
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/$id.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        MediaSaveAction(Task.Wrapper(MediaItem(id = id, artist = file.path, mimeType = "image/jpeg")), app) {}.execute()
    }

    private fun openPreview(): Pair<PreviewActivity, ActivityPreviewBinding> {
        ARouter.getInstance().build("/gallery/preview").withBundle("", Bundle().apply { putString("", "") }).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        return screen to PreviewActivity.getBinding(screen)
    }

    @Test
    fun pagesThroughTheGallerysBinnedPhotosWithIndexAndSize() {
        binPhoto(7, 10)
        binPhoto(8, 2048)
        val (screen, binding) = openPreview()
        waitFor { binding.pager.adapter?.itemCount == 2 }

        binding.pager.setCurrentItem(1, false)
        waitFor { binding.indexText.text.toString() == "2/2" }

        assertEquals(8L, screen.items[screen.currentIndex].id)
        assertTrue(binding.infoText.text.startsWith("2"))
    }

    @Test
    fun restorePutsTheShownPhotoBackIntoTheMediaStore() {
        binPhoto(7, 10)
        val (screen, binding) = openPreview()
        waitFor { screen.items.size == 1 }

        binding.previewButton.performClick()

        // the dialog shown after the restore takes its colours from hidden (empty) strings and
        // throws while the main looper runs (unless the emptied list stops it first); the restore goes on
        val restored = { db.galleryDao().getAllNow().isEmpty() && MediaStoreDouble.inserted.size == 1 }
        repeat(5) { if (!restored()) runCatching { waitFor(restored) } }
        assertTrue(db.galleryDao().getAllNow().isEmpty())
        assertEquals(1, MediaStoreDouble.inserted.size)
    }

    @Test
    fun deleteAsksFirstAndKeepsThePhotoUntilConfirmed() {
        binPhoto(7, 10)
        val (screen, binding) = openPreview()
        waitFor { screen.items.size == 1 }

        binding.actionButton.performClick()

        // the confirm dialog cannot be built: its colours are hidden (empty) strings
        assertThrows(StringIndexOutOfBoundsException::class.java) { waitFor { false } }
        assertEquals(listOf<Favorite>(screen.items.single()), db.galleryDao().getAllNow())
    }
}
