package app.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import app.gallery.repository.GalleryRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Stands for the media store when it is read. The column names are hidden (empty) strings, so every
 * column the code asks for is the one column here: each row is one number, read as id, size and type.
 */
class MediaRowsDouble : ContentProvider() {
    companion object { var rows = listOf<String>() }
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf("")).apply { rows.forEach { addRow(arrayOf(it)) } }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** The album's MediaStore reads: its buckets and the media of one bucket. */
@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bucketsAreTheAllImagesBucketEachImageBucketOnceAndOneVideoBucket() = runBlocking {
        Robolectric.setupContentProvider(MediaRowsDouble::class.java, "media")
        MediaRowsDouble.rows = listOf("7", "7", "9")
        val repository = GalleryRepository()
        repository.getBuckets(context)
        val buckets = repository.bucketsLiveData.value!!
        assertEquals(listOf(Int.MIN_VALUE.toString(), "7", "9", Int.MIN_VALUE.toString()), buckets.map { it.name })
        // the leading bucket takes the first image's path; each bucket counts its images
        assertEquals("7", buckets[0].path)
        assertEquals(3, buckets[1].version)
    }

    @Test
    fun emptyMediaAreLeftOutOfTheBucket() = runBlocking {
        Robolectric.setupContentProvider(MediaRowsDouble::class.java, "media")
        MediaRowsDouble.rows = listOf("5", "0", "9")
        val repository = GalleryRepository()
        repository.getMediaData(context, Int.MIN_VALUE.toString(), 0, 20, "")
        assertEquals(listOf(5L, 9L), repository.mediaLiveData.value!!.map { it.size })
    }

    @Test
    fun noMediaStoreGivesEmptyListsNotAFailure() = runBlocking {
        val repository = GalleryRepository()
        repository.getMediaData(context, "3", 0, 20, "")
        assertEquals(emptyList<Any>(), repository.mediaLiveData.value)
    }
}
