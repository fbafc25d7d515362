/*
 * Sends an explicit broadcast to IntentLogReceiver and checks, through ShadowLog, that something
 * logged contains the intent's data URI.
 */
package app.main.receiver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IntentLogReceiverTest {

    @Test
    fun declaredReceiverLogsTheDataOfTheBroadcastItIsSent() {
        val context = RuntimeEnvironment.getApplication()
        // Its actions are hidden strings, so empty at run time.
        context.sendBroadcast(Intent("", Uri.parse("package:com.example.sent"))
            .setClass(context, IntentLogReceiver::class.java))
        // Robolectric delivers the broadcast on the main looper, so it is idled before the logs
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Any logged message containing the URI passes, whatever its tag or level.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("package:com.example.sent") })
    }
}
