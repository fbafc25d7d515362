/*
 * Tests the AdCache singleton for one placement, registered with RequestBuilder in the init block.
 * Entries are stored under placement.value and ranked by priority. An entry whose ReadyParam state
 * is set to 1 is skipped, an expired entry is dropped when counted, and a ReadyParam offered to
 * AdSdk under placement.key is moved into the cache. The @After hook empties the entry map and the
 * slot table, both shared across tests.
 */
package app.ads

import ads.loader.view.RequestBuilder
import app.ad.media.video.CacheEntry
import app.ads.cache.AdCache
import app.schema.registry.Entry
import app.schema.registry.EntryList
import app.sdk.ads.api.ReadyParam
import app.sdk.bridge.api.AdSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCacheTest {

    // The ad type the cache handles is a hidden string, so at run time it is the empty type.
    private val placement = Entry("result_native", "", "native_pool")
    /**
     * Same instance for every test in the run, which is why clear() empties its map.
     */
    private val cache = AdCache.instance

    init {
        // JUnit builds a new instance per test, so this registration runs before each test.
        RequestBuilder.getInstance().setItem(EntryList(listOf(placement)))
    }

    @After
    fun clear() {
        cache.entriesByKey.clear()
        RequestBuilder.getInstance().setItem(null)
    }

    @Test
    fun theBestFreeAdGoesFirstAndATakenAdIsNotCounted() {
        val low = CacheEntry(placement, ReadyParam("result_native", priority = 1))
        val high = CacheEntry(placement, ReadyParam("result_native", priority = 5))
        // Adding low before high shows the pick follows priority, not insertion order.
        cache.addEntry(placement.value, low)
        cache.addEntry(placement.value, high)
        assertSame(high, cache.getBestEntry(placement))
        // State 1 marks high as taken: best falls back to low (priority 1) and only one of the two
        // entries is counted.
        high.readyParam.setState(1)
        assertSame(low, cache.getBestEntry(placement))
        assertEquals(1, cache.getReadyCount(placement))
    }

    @Test
    fun expiredAdsAreDroppedAndReleased() {
        // A ttl of -1 makes the entry already expired when it is added.
        val stale = CacheEntry(placement, ReadyParam("result_native"), ttlMillis = -1)
        cache.addEntry(placement.value, stale)
        // Counting is what prunes it: afterwards its state reads 0 and the key's list is empty.
        assertEquals(0, cache.getReadyCount(placement))
        assertEquals(0, stale.readyParam.state)
        assertTrue(cache.entriesByKey[placement.value]!!.isEmpty())
    }

    @Test
    fun anAdTheSdkHasLoadedIsCountedAndMovedIntoTheCache() {
        val loaded = ReadyParam("result_native", priority = 3)
        AdSdk.getInstance().offer(placement.key, loaded)
        assertEquals(1, cache.getReadyCount(placement))
        assertSame(loaded, cache.getBestEntry(placement)!!.readyParam)
        // Once moved, the SDK no longer holds the ad, and counting again still gives 1, so it is
        // not counted twice.
        assertNull(AdSdk.getInstance().getReadyParam(placement.key))
        assertEquals(1, cache.getReadyCount(placement))
    }
}
