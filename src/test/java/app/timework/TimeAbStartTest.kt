/*
 * Checks TimeAbStore against two streams. A config on AppConfigManager's flow with splashText "60"
 * sets expiryMillis to 60000 and, because the test install is older than that, turns the enabled
 * flag off. Setting the SDK's matchState to true stores a refreshed flag, while false leaves the
 * stored value alone.
 */
package app.timework

import android.os.Looper
import app.core.util.store.SafeFlagStore
import app.config.store.model.ConfigPayload
import app.info.config.AppConfig
import app.network.model.ApiResponse
import app.proxy.http.model.AppConfigManager
import app.timework.state.TimeAbStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.analysegdt.convert.SdkImpl

@RunWith(RobolectricTestRunner::class)
class TimeAbStartTest {

    /**
     * An ApiResponse with code 200 whose RemoteSettings carry the expiry in seconds in splashText;
     * "60" is read as 60_000 ms.
     */
    private fun config(expirySeconds: String) = ApiResponse<ConfigPayload?>(code = 200, data = ConfigPayload().apply {
        remoteConfig = ConfigPayload.RemoteSettings().apply { splashText = expirySeconds }
    })

    @Test
    fun anArrivingConfigSetsTheFlagsExpiryAndTurnsAnExpiredFlagOff() {
        // Starts enabled, so a switch to false can only come from the expiry check.
        TimeAbStore.enabled = true
        // The app was installed long before the config's one-minute expiry.
        AppConfigManager.getInstance().configFlow.value = config("60")
        // Runs the main-thread work the new value triggers before the store is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60_000L, TimeAbStore.expiryMillis)
        assertFalse(TimeAbStore.enabledState.value!!)
    }

    @Test
    fun aReadyMatchRefreshesTheFlagAndAnUnreadyOneDoesNot() {
        TimeAbStore.expiryMillis = -1L
        // The flag's keys are hidden (empty): a refresh ends by storing the flag there, over this Long.
        SafeFlagStore.putLong("", 7L)
        val match = (AppConfig.configLazy.value.appInfo as SdkImpl).matchState
        // false must not refresh: the Long 7 stays stored.
        match.value = false
        assertEquals(7L, SafeFlagStore.prefs().all[""])
        match.value = true
        // Once true, the refresh writes a Boolean under the same key, replacing the Long.
        assertTrue(SafeFlagStore.prefs().all[""] is Boolean)
    }
}
