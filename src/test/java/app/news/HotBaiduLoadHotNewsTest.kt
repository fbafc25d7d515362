/*
 * Runs the keyword loader against the SDK feed that NewsTestData offers. A matching keyword
 * returns success with one slot per matching item, whose fields carry the item's title, page
 * address and hot word. Missing config or app id gives code 1, and an empty feed gives code 1002
 * with no data.
 */
package app.news

import app.news.data.model.impl.CpuAdLoader
import app.news.data.model.impl.HotBaiduLoadHotNews
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotBaiduLoadHotNewsTest {

    @After
    fun reset() = NewsTestData.reset()

    @Test
    fun aKeywordLoadsTheMatchingNewsAsSlotsWithTheirPages() = runBlocking {
        NewsTestData.configure("app-1")
        NewsTestData.feed(3) { if (it == 2) "rain tomorrow" else "news $it" }

        // Of the three fed items only item 2, titled "rain tomorrow", contains the keyword, so
        // single() below finds exactly one slot.
        val result = HotBaiduLoadHotNews(CpuAdLoader.instanceLazy.value, 1, "rain")()

        assertEquals(0, result.code)
        val slot = result.data!!.single()
        assertEquals("rain tomorrow", slot.slotName)
        // The slot's fields carry the item's data: the page address as adUnit and the hot word
        // "word 2" as trackingId.
        assertEquals("http://localhost/news/2.html", slot.adUnit)
        assertEquals("word 2", slot.trackingId)
    }

    @Test
    fun withoutTheContentConfigOrItsAppIdOrAnyNewsTheLoadFails() = runBlocking {
        val loader = CpuAdLoader.instanceLazy.value
        // With no config loaded the load fails with code 1.
        assertEquals(1, HotBaiduLoadHotNews(loader, 1, "")().code)

        NewsTestData.configure(null)
        assertEquals(1, HotBaiduLoadHotNews(loader, 1, "")().code)

        NewsTestData.configure("app-1")
        val empty = HotBaiduLoadHotNews(loader, 1, "")()
        // With an app id but an empty feed the failure code changes to 1002, telling an empty
        // result apart from a missing config.
        assertEquals(1002, empty.code)
        assertNull(empty.data)
    }
}
