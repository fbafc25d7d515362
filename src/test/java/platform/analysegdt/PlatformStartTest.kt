package platform.analysegdt

import android.os.Looper
import adsdk.core.AdSdkLauncher
import app.ads.AdSdkManager
import app.info.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.analysegdt.ads.callback.impl.AdParamCallbackImpl
import platform.analysegdt.convert.ChannelInitTracker
import platform.analysegdt.convert.SdkImpl

@RunWith(RobolectricTestRunner::class)
class PlatformStartTest {

    @Test
    fun theAppStartsThePlatformsHostSdkWhichHandsTheAdSdkItsParametersThenTheAdSdk() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        val host = AppConfig.configLazy.value.appInfo as SdkImpl
        assertTrue(host.initialized.get())
        assertSame(app, ChannelInitTracker.get().application)
        assertTrue(AdSdkManager.instance.adParamCallback is AdParamCallbackImpl)
        // The stand-in platform matches no bought channel: the host is not marked ready.
        assertEquals(false, host.checkReady().value)
        // The ad SDK reports its loads to the manager, which then fetches the ad config.
        assertTrue(AdSdkLauncher.resultCallback is AdSdkManager.ResultListener)
    }
}
