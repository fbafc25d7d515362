/*
 * Logs the data URI of broadcasts whose action matches either of two strings, each with its own
 * log tag and message prefix. Broadcasts with any other action are ignored.
 */
package app.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sdk.log.Logger
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 接收广播并记录其 data 的接收器。
 */
open class IntentLogReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The two checks are separate ifs rather than else-if, so both are evaluated for every
        // broadcast.
        if (intent?.action == OOOO0o.oO00oOO0(byteArrayOf(), 156)) {
            // A null dataString is appended by string concatenation as the text null.
            val dataString = intent?.dataString
            Logger.logError(
                ByteStringDecoder.decode(byteArrayOf(), 98),
                ByteStringDecoder.decode(byteArrayOf(), 101) + dataString
            )
        }

        if (intent?.action == OOOO0o.oO00oOO0(byteArrayOf(), 41)) {
            val dataString = intent?.dataString
            Logger.logError(
                OOOO0o.oO00oOO0(byteArrayOf(), 215),
                OOOO0o.oO00oOO0(byteArrayOf(), 82) + dataString
            )
        }
    }
}
