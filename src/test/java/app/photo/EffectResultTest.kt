/*
 * Tests for the effect results: the choice lists `ResultItemFactory` builds for each
 * `ContentType`, the photo that `CompressPhoto` publishes through `ShareDispatcher`, and the
 * effect galleries. `ShareDispatcher.type` and `listeners` are global. This file sets the type
 * before compressing, and the observer it adds is never removed. The fragment tests host each
 * fragment in a bare activity. They either wait on the main looper for the fragment's own first
 * load, or idle it once, before checking the adapter counts.
 */
package app.photo

import android.os.Looper
import android.provider.MediaStore
import app.camera.preview.PhotoFragment
import app.camera.preview.PhotoModelFragment
import app.databinding2.RecyclerItemBinding
import app.camera.preview.PhotoViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.preview.loadImages
import app.upload.pager.PhotoUrl
import kotlinx.coroutines.runBlocking
import app.base.core.arch.common.list.ImageList
import app.camera.compress.CompressPhoto
import app.camera.compress.ContentType
import app.camera.compress.ShareDispatcher
import app.common.lib.base.core.result.state.ResultSuccess
import app.fenriza.result.ResultItemFactory
import app.media.model.PhotoThumbnail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class EffectResultTest {

    /**
     * Only the content type varies, so each call checks what that type alone produces.
     */
    private fun photo(type: ContentType) = PhotoThumbnail("a.jpg", null, "", type)

    @Test
    fun anOlderFaceOffersTheYearsAfterThePhoto() {
        val items = ResultItemFactory.buildItems(photo(ContentType.Certificate))

        // Certificate offers 0 first and then 80 down to 50 in steps of 10.
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), items.map { it.desc })
        assertTrue(items.first().data!!.scaleCenterCrop)
        // The first item shows the same bitmap instance as its data, center-cropped. The second
        // item is animated and the third is not.
        assertSame(items.first().bitmap, items.first().data!!.bitmap)
        assertTrue(items[1].animated)
        assertFalse(items[2].animated)
        items.forEach { assertNotNull(it.bitmap) }
    }

    @Test
    fun aTakenPhotoIsCompressedTurnedAndOfferedWithTheChosenEffect() {
        val app = RuntimeEnvironment.getApplication()
        val source = File(app.cacheDir, "taken.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", source)
        // The type is set before compressing so the published photo carries it.
        ShareDispatcher.type = ContentType.AndroidShareDesc
        val results = mutableListOf<ImageList<PhotoThumbnail>?>()
        ShareDispatcher.listeners.observeForever { results.add(it) }

        CompressPhoto(app, source.path, 90, 1).compress()
        val deadline = System.currentTimeMillis() + 5000
        // Skips any non-success states and waits for a `ResultSuccess`, for up to 5 s.
        while (results.lastOrNull() !is ResultSuccess && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val photo = (results.last() as ResultSuccess).data
        assertEquals(ContentType.AndroidShareDesc, photo.type)
        // The 40×30 source comes back as a 30×40 thumbnail, turned a quarter.
        assertEquals(30, photo.thumbnail!!.width)
        assertEquals(40, photo.thumbnail!!.height)
        val items = ResultItemFactory.buildItems(photo)
        // AndroidShareDesc offers 0 and 50, and its first item reuses the photo's thumbnail
        // instance.
        assertEquals(listOf(0L, 50L), items.map { it.desc })
        assertSame(photo.thumbnail, items.first().bitmap)
    }

    @Test
    fun theEffectGalleryLoadsAgainWhenTheMediaStoreChanges() {
        // Uses the provider from ChangeBackgroundTest, whose query returns no rows, so loads
        // succeed without real media.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        val viewModel = PhotoViewModel()
        val loads = mutableListOf<List<PhotoUrl>>()
        viewModel.images.observeForever { loads.add(it) }
        // The first load finishes inside `runBlocking`, so exactly one list has been posted.
        runBlocking { viewModel.loadImages() }
        assertEquals(1, loads.size)

        // A change on the images URI must trigger a second load, which the loop waits for.
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        val deadline = System.currentTimeMillis() + 5000
        while (loads.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(2, loads.size)
    }

    @Test
    fun theEffectPhotoScreenShowsThePhotosItsViewModelHolds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PhotoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The test relies on the fragment scoping its `PhotoViewModel` to itself, so the provider
        // returns the fragment's own instance.
        val viewModel = ViewModelProvider(fragment)[PhotoViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        // Waits for the fragment's own first load so it can't overwrite the value the test sets
        // next.
        while (viewModel.images.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Setting two items must reach the adapter after one idle.
        viewModel.images.value = listOf(PhotoUrl("a.jpg"), PhotoUrl("b.jpg"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theModelPicturesAreOfferedForAnEffect() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PhotoModelFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Four model pictures are offered, both in the view model and in the list adapter.
        assertEquals(4, fragment.viewModel.images.value!!.size)
        assertEquals(4, (fragment.binding as RecyclerItemBinding).recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aModelPictureIsCopiedOnceAsPng() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PhotoModelFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val target = File(activity.cacheDir, "model.png")
        // Deleted first so the first copy really writes the file.
        target.delete()

        fragment.viewModel.copyResource(target, app.cleaner.R.drawable.photo_model_nv1)
        val written = target.readBytes()
        // The second copy names a different resource but the target already exists, so the bytes
        // must stay those of the first copy.
        fragment.viewModel.copyResource(target, app.cleaner.R.drawable.photo_model_nan1)

        // Bytes 1–3 of a PNG file are the letters of its signature.
        assertEquals("PNG", String(written, 1, 3))
        assertTrue(written.contentEquals(target.readBytes()))
    }

    @Test
    fun eachEffectHasItsOwnChoices() {
        assertEquals(listOf(10L, 10L, 20L, 30L), ResultItemFactory.buildItems(photo(ContentType.IosShareTitle)).map { it.desc })
        assertEquals(listOf(0L, 50L), ResultItemFactory.buildItems(photo(ContentType.AndroidShareDesc)).map { it.desc })
        // AndroidShareText offers -1, 1 and 0, and a null photo yields no items.
        assertEquals(listOf(-1L, 1L, 0L), ResultItemFactory.buildItems(photo(ContentType.AndroidShareText)).map { it.desc })
        assertTrue(ResultItemFactory.buildItems(null).isEmpty())
    }
}
