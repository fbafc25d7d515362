package app.battery.scenes.ui

import android.view.View
import app.logging.AppLogger
import app.text.StringDecoder
import app.util.text.codec.bytes.ByteDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Hands the click to the pending result callback, runs the view model's action and logs an event.
 */
class DismissClickListener(
    private val fragment: BatteryPreFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val (shouldUpgrade, value) = true to 1
        fragment.resultCallback?.accept(fragment, shouldUpgrade, value)
        fragment.resultCallback = null
        fragment.getViewModel().viewModelAction.bindAction()
        val params = fragment.getViewModel().eventParams().toMutableMap()
        params[OOOO0o.oO00oOO0(byteArrayOf(), 185)] = StringDecoder.decode(byteArrayOf(), 113)
        // Decodes the event name in place.
        val bytes = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes, 167)
        AppLogger.logEvent(String(bytes, Charsets.UTF_8), params)
    }
}
