package app.widget.render

import app.util.ByteStringDecoder

import android.content.Context
import ooOOOOo0.o0OOooO.o00oOooO_2
import ooOOOOo0.o0OOooO.oOo00oO0
import ooOOOOo0.o0OOooO.oOoOOo00.oOoo0o0_2
import java.util.concurrent.TimeUnit
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder

object WidgetScheduler {
    var enabled = false

    fun enqueueUpdate(context: Context, delaySeconds: Long) {
        if (!enabled) {
            return
        }
        val builder = o00oOooO_2.OOOO0o(WidgetUpdateWorker::class.java)
        if (delaySeconds > 0) {
            builder.o00oo0o0(delaySeconds, TimeUnit.SECONDS)
        }
        val request = builder.OOOO0o()
        oOoo0o0_2.o0oo00Oo(context).OOOO0o(
            ByteStringDecoder.OOOO0o(byteArrayOf(), 194),
            oOo00oO0.REPLACE,
            request
        )
    }
}
