/*
 * Handles a click on the action button: it reports (fragment, true, 2) through the fragment's
 * callback, clears the callback so later clicks report nothing, and logs an event with the scene's
 * parameters plus one extra entry.
 */
package app.battery.scenes.ui

import android.view.View
import app.logging.AppLogger
import app.util.text.codec.bytes.ByteDecoder
class CloseClickListener(val fragment: BatteryPreFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.resultCallback?.accept(fragment, true, 2)
        fragment.resultCallback = null
        // Copied into a new map, so the added entry does not change the map the view model
        // returned.
        val values = fragment.getViewModel().eventParams().toMutableMap()
        values[ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 161)] =
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 231)
        val bytes = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes, 167)
        AppLogger.logEvent(String(bytes, Charsets.UTF_8), values)
    }

}
