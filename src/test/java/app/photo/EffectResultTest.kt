package app.photo

import app.camera.compress.ContentType
import app.fenriza.result.ResultItemFactory
import app.media.model.PhotoThumbnail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EffectResultTest {

    private fun photo(type: ContentType) = PhotoThumbnail("a.jpg", null, "", type)

    @Test
    fun anOlderFaceOffersTheYearsAfterThePhoto() {
        val items = ResultItemFactory.buildItems(photo(ContentType.Certificate))

        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), items.map { it.desc })
        assertTrue(items.first().data!!.scaleCenterCrop)
        assertSame(items.first().bitmap, items.first().data!!.bitmap)
        assertTrue(items[1].animated)
        assertFalse(items[2].animated)
        items.forEach { assertNotNull(it.bitmap) }
    }

    @Test
    fun eachEffectHasItsOwnChoices() {
        assertEquals(listOf(10L, 10L, 20L, 30L), ResultItemFactory.buildItems(photo(ContentType.IosShareTitle)).map { it.desc })
        assertEquals(listOf(0L, 50L), ResultItemFactory.buildItems(photo(ContentType.AndroidShareDesc)).map { it.desc })
        assertEquals(listOf(-1L, 1L, 0L), ResultItemFactory.buildItems(photo(ContentType.AndroidShareText)).map { it.desc })
        assertTrue(ResultItemFactory.buildItems(null).isEmpty())
    }
}
