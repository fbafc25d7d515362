/*
 * Handles a tap on the install button. It copies the view model's params, adds one decoded key and
 * value, logs an event with them, and then reports acceptance to the fragment's callback.
 */
package app.ui.preinstall.scenes

import android.view.View

import app.logging.AppLogger
import app.util.text.codec.bytes.ByteDecoder
class PreInstallClickListener(val fragment: PreInstallFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // toMutableMap builds a new map, so the added entry never reaches the view model's own
        // params.
        val params = fragment.viewModel.params.toMutableMap()
        params[ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)] =
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 253)
        // The event name is stored XOR-chained and decoded in place.
        val bytes = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes, 167)
        AppLogger.logEventWithParams(String(bytes, Charsets.UTF_8), params)
        // The callback is cleared after the call, so later taps only log.
        fragment.callback?.accept(fragment, true)
        fragment.callback = null
    }
}
