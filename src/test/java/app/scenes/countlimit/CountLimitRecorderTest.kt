/*
 * Checks CountLimitRecorder's display rules: a time interval, check-only calls, a daily limit, a
 * count strategy and a waiting window after install. Each recorder gets its own key prefix, so
 * counts stored in KeyValueStore by one test do not leak into another. A Config subclass fixes the
 * strategy value, the daily limit and the count-strategy pair for each case. The install test
 * swaps the global RemoteConfig.config and restores it in finally.
 */
package app.scenes.countlimit

import app.base.common.core.store.kv.impl.KeyValueStore
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.core.util.log.DownloadDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountLimitRecorderTest {

    /**
     * Builds the four store keys from the prefix; for example, the prefix "daily" gives
     * "daily.daily", which the daily test reads directly.
     */
    private class Keys(private val prefix: String) : CountLimitRecorder.SimpleCountRepository() {
        override fun getDisplayCountKey() = "$prefix.shown"
        override fun getPreviousTimeKey() = "$prefix.last"
        override fun getDailyCountKey() = "$prefix.daily"
        override fun getCheckCountKey() = "$prefix.checks"
    }

    /**
     * counts defaults to 0 to 0, so only the count-strategy test sets it.
     */
    private class Config(private val value: String, private val daily: Int,
                         private val counts: Pair<Int, Int> = 0 to 0) : CountLimitRecorder.DefaultRecorderConfig() {
        override fun getStrategyValue() = value
        override fun getDailyLimit() = daily
        override fun getCountStrategy() = counts
    }

    private fun recorder(prefix: String, config: Config) =
        CountLimitRecorder(config, Keys(prefix), DownloadDelegate.create("test"))

    @Test
    fun aTimedPopUpShowsOnceAndIsRefusedWithinItsInterval() = runBlocking {
        // Strategy value "60" with a daily limit of 0.
        val r = recorder("timed", Config("60", 0))
        // The first call is allowed and a second call right after it is refused.
        assertTrue(r.checkDisplayThisTime(false))
        assertFalse(r.checkDisplayThisTime(false))
        // Every call counts as a check (2), but only the allowed one counts as a display (1).
        assertEquals(1, r.repository.getDisplayCount())
        assertEquals(2, r.repository.getCheckCount())
    }

    @Test
    fun aCheckOnlyCallRecordsNothing() = runBlocking {
        val r = recorder("probe", Config("60", 0))
        // With check-only set, both calls are allowed and no display time is stored, which stays
        // 0L.
        assertTrue(r.checkDisplayThisTime(true))
        assertTrue(r.checkDisplayThisTime(true))
        assertEquals(0L, r.repository.getPreviousDisplayTime())
    }

    @Test
    fun theDailyLimitLetsShowsUpToItAndRefusesPastIt() = runBlocking {
        val r = recorder("daily", Config("60", 2))
        // Three increments against a daily limit of 2: after two the show is still allowed; after
        // the third the stored count is 3 and the show is refused.
        r.incDailyShowCount(true)
        r.incDailyShowCount(false)
        assertTrue(r.isDailyShowCountAllow())
        r.incDailyShowCount(false)
        assertEquals(3, KeyValueStore.getIntSync("daily.daily", 0))
        assertFalse(r.isDailyShowCountAllow())
    }

    @Test
    fun theCountStrategyWaitsForItsFirstChecksThenShowsEveryOtherTime() = runBlocking {
        // An empty strategy value with the pair 2 to 1: the first two checks give false, then
        // shows alternate, true on the third and fifth calls.
        val r = recorder("count", Config("", 0, 2 to 1))
        val shown = (1..6).map { r.checkDisplayThisTimeCountStrategy(false) }
        assertEquals(listOf(false, false, true, false, true, false), shown)
    }

    @Test
    fun thePopUpsWaitTheConfiguredTimeAfterInstall() = runBlocking {
        val r = recorder("install", Config("60", 0))
        val settings = ConfigPayload.RemoteSettings()
        RemoteConfig.config = ConfigPayload().apply { remoteConfig = settings }
        try {
            // The window is set one hour past the current time in seconds, so the pop-ups are not
            // enabled yet; a window of 0 enables them.
            settings.windowSeconds = System.currentTimeMillis() / 1000L + 3600L
            assertFalse(r.isEnabledAfterInstall())
            settings.windowSeconds = 0L
            assertTrue(r.isEnabledAfterInstall())
        } finally {
            // RemoteConfig.config is global, so it is reset even if an assertion fails.
            RemoteConfig.config = null
        }
    }
}
