/*
 * On any broadcast, logs a message and then registers the app with the WeChat SDK under an app id
 * read from stored settings. If context is null, only the log runs.
 */
package app.receiver2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.core.util.log.DownloadDelegate
import app.foundation.android.core.util.meta.ApkCleanupState
import app.util.text.codec.strings.TextDecoder
import app.strings.codec.StringCodec

class WxRegisterReceiver : BroadcastReceiver() {

    /**
     * The intent is never read, so every delivered action leads to the same registration.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        DownloadDelegate.tag(WxRegisterReceiver::class.java.simpleName).log(StringCodec.decode(byteArrayOf(), 47))

        context?.apply {
            // registers the app with WeChat using the stored app id
            val appId = ApkCleanupState.readString(applicationContext, TextDecoder.decode(byteArrayOf(), 33), "")
            WXAPIFactory.createWXAPI(this, appId).registerApp(appId)
        }
    }
}
