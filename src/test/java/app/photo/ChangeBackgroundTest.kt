package app.photo

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Color
import android.provider.MediaStore
import androidx.lifecycle.Observer
import app.cache.storage.ImageUtils
import app.camera.compress.ContentType
import app.changebg.compress.ChangeBgCompressTask
import app.changebg.compress.ChangeBgEditViewModel
import app.changebg.compress.GalleryViewModel
import app.media.model.PhotoThumbnail
import app.model2.Item
import kotlinx.coroutines.runBlocking
import lib.common.model.ResultWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ChangeBackgroundTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theGalleryPutsABannerAfterEveryNinePhotos() {
        val photos = List(20) { Item(1) }
        val shown = GalleryViewModel().insertSeparators(photos)

        assertEquals(22, shown.size)
        assertEquals(listOf(9, 19), shown.indices.filter { shown[it].kind == 2 })
        assertTrue(GalleryViewModel().insertSeparators(List(9) { Item(1) }).none { it.kind == 2 })
        assertTrue(GalleryViewModel().insertSeparators(emptyList()).isEmpty())
    }

    /** Runs the cut-out's compress on [source], turned by [rotation] and not mirrored, and gives its result. */
    private fun compressed(source: File, rotation: Int): PhotoThumbnail {
        val viewModel = ChangeBgEditViewModel()
        val results = mutableListOf<ResultWrapper<PhotoThumbnail>?>()
        viewModel.segmentResult.observeForever(Observer { results.add(it) })

        ChangeBgCompressTask(viewModel, app, source.path, rotation, 1).compress()
        val deadline = System.currentTimeMillis() + 5000
        while (results.lastOrNull() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return results.last()!!.data
    }

    @Test
    fun aPickedPhotoIsShrunkAndTurnedForTheCutOut() {
        val source = File(app.cacheDir, "picked.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", source)
        val photo = compressed(source, 90)
        assertEquals(source.path, photo.title)
        assertEquals(30, photo.thumbnail!!.width)
        assertEquals(40, photo.thumbnail!!.height)
        assertTrue(photo.path!!.isNotEmpty())
        assertEquals(ContentType.COMPRESSED, photo.type)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoWiderThanTwoThousandPixelsIsScaledDownWhole() {
        // blue, with its right fifth red
        val source = File(app.cacheDir, "wide.png")
        val wide = BufferedImage(2500, 100, BufferedImage.TYPE_INT_RGB)
        wide.graphics.apply { color = java.awt.Color.BLUE; fillRect(0, 0, 2000, 100); color = java.awt.Color.RED; fillRect(2000, 0, 500, 100) }
        ImageIO.write(wide, "png", source)
        val picture = compressed(source, 0).thumbnail!!
        assertEquals(2000, picture.width)
        assertEquals(80, picture.height)
        assertEquals(Color.RED, picture.getPixel(1999, 40))
    }

    @Test
    fun aMissingPhotoEndsTheCompressWithoutAResult() {
        val viewModel = ChangeBgEditViewModel()
        val results = mutableListOf<ResultWrapper<PhotoThumbnail>?>()
        viewModel.segmentResult.observeForever(Observer { results.add(it) })

        ChangeBgCompressTask(viewModel, app, File(app.cacheDir, "gone.jpg").path, 0, 1).compress()
        val deadline = System.currentTimeMillis() + 1000
        while (results.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(results.isNotEmpty())
        assertTrue(results.all { it == null })
    }

    @Test
    fun theEditedPictureIsSavedToTheGallery() {
        val gallery = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)
        val picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

        assertTrue(runBlocking { ImageUtils.saveToGallery(app, picture) })

        assertEquals(1, gallery.inserted)
        assertTrue(written.size() > 0)
    }
}

/** The device's media store, as far as the gallery uses it: it numbers the pictures inserted. */
class TestMediaStore : ContentProvider() {
    var inserted = 0

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, (++inserted).toLong())

    // No pictures; its one column answers the hidden (empty) column names that the app asks for.
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor = MatrixCursor(arrayOf(""))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
