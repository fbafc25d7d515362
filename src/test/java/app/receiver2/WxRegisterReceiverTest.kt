/*
 * Checks that WxRegisterReceiver is declared in the manifest for the SDK's refresh action and that
 * a broadcast of that action reaches it.
 */
package app.receiver2

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WxRegisterReceiverTest {

    @Test
    fun weChatRefreshBroadcastReachesTheManifestReceiverWhichRegistersThroughTheSdk() {
        val context = RuntimeEnvironment.getApplication()
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // Querying the package manager shows that the receiver is declared in the manifest, not
        // registered at runtime.
        val receivers = context.packageManager.queryBroadcastReceivers(refresh, 0)
        assertTrue(receivers.any { it.activityInfo.name == WxRegisterReceiver::class.java.name })

        // Setting the package makes the broadcast explicit, so it can reach this app's manifest
        // receiver; draining the main looper delivers it before the log is read.
        context.sendBroadcast(refresh.setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver ran (its log line) and the SDK's createWXAPI/registerApp returned without WeChat installed.
        assertTrue(ShadowLog.getLogs().any { it.tag == "WxRegisterReceiver" })
    }
}
