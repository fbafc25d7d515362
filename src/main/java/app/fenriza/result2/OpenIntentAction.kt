/*
 * Sends one in-process broadcast whose action string is decoded on each call, using the context
 * from the base app component.
 */
package app.fenriza.result2

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import app.util.text.codec.strings.TextDecoder

/**
 * 经本地广播发出一个 Intent。
 */
internal object OpenIntentAction : (View) -> Unit {
    override fun invoke(v: View) {
        // LocalBroadcastManager delivers only to receivers registered with it in this process.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 203)))
    }
}
