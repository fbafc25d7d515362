/*
 * Checks two battery pop-up limits. The daily limit of BatEnv.BatConfig is tested through a
 * CountLimitRecorder with local keys. BatEnv.checkIntervalPassed is tested against the preload
 * config's keyTtl and the count stored under BatKeys' daily key. A refusal is raised as a
 * NavigationException with error code 1025, and RemoteConfig.config is restored in finally.
 */
package app.scenes.trigger.bat

import app.base.common.core.store.kv.impl.KeyValueStore
import app.config.store.AppBootstrap
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.core.util.log.DownloadDelegate
import app.scenes.countlimit.CountLimitRecorder
import app.uri.dispatch.NavigationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatEnvTest {

    /** The battery pop-up's own keys are hidden (empty); these stand in for them. */
    private class Keys : CountLimitRecorder.SimpleCountRepository() {
        override fun getDisplayCountKey() = "bat.shown"
        override fun getPreviousTimeKey() = "bat.last"
        override fun getDailyCountKey() = "bat.daily"
        override fun getCheckCountKey() = "bat.checks"
    }

    @Test
    fun theBatteryPopUpShowsUpToItsDailyCountAndIsRefusedPastIt() = runBlocking {
        // Uses BatConfig's own daily limit with the local keys.
        val r = CountLimitRecorder(BatEnv.BatConfig(), Keys(), DownloadDelegate.create("test"))
        // 1 + 49 = 50 increments still allow the show; the 51st makes it refused.
        r.incDailyShowCount(true)
        repeat(49) { r.incDailyShowCount(false) }
        assertTrue(r.isDailyShowCountAllow())
        r.incDailyShowCount(false)
        assertFalse(r.isDailyShowCountAllow())
    }

    @Test
    fun aBatteryPopUpWithinTheIntervalOfTheLastShowIsRefused() = runBlocking {
        val preload = AppBootstrap.PreloadConfig(keyTtl = 120L)
        RemoteConfig.config = ConfigPayload().apply { preloadConfig = preload }
        try {
            // Stores a count of 1 under the battery daily key; await suspends until the write
            // completes, so the check below reads it.
            KeyValueStore.getInstance().putInt(BatEnv.BatKeys().getDailyCountKey(), 1).await()
            try {
                // With keyTtl 120 and a show recorded, the check must throw; reaching fail means
                // it did not.
                BatEnv.checkIntervalPassed()
                fail("shown just now, yet allowed")
            } catch (e: NavigationException) {
                assertEquals(1025, e.errorCode)
            }
            // With keyTtl 0 the same stored count passes without throwing.
            preload.keyTtl = 0L
            BatEnv.checkIntervalPassed()
        } finally {
            // The config is global, so it is cleared even when an assertion fails.
            RemoteConfig.config = null
        }
    }
}
