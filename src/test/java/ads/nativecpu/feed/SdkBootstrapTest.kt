package ads.nativecpu.feed

import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DP content SDK's start (SdkBootstrap.initSdk): the SDK's answer reaches the screens' initState. */
@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {

    @After
    fun reset() {
        SdkBootstrap.retryCount.set(0)
        SdkBootstrap.initState.value = null
        solvevik.support.util.DpCommonUtils.appContext = null
    }

    @Test
    fun startReportsTheSdkAnswer() {
        // The app id is a hidden (empty) string, so the SDK refuses the start; the config cannot be
        // installed either (its target class name is hidden).
        SdkBootstrap.initSdk(RuntimeEnvironment.getApplication(), "{\"init\":{\"app_id\":\"5001\"}}")

        assertEquals(false, SdkBootstrap.initState.isReady())
    }

    @Test
    fun noStartAfterThreeAttempts() {
        SdkBootstrap.retryCount.set(3)

        SdkBootstrap.initSdk(RuntimeEnvironment.getApplication(), null)

        assertNull(SdkBootstrap.initState.isReady())
    }
}
