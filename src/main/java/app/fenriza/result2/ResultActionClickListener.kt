/*
 * Click listener that logs an event, then opens a route with one parameter, using the given
 * fragment's context, which must be attached.
 */
package app.fenriza.result2

import android.view.View
import app.network.sync.RouteNavigator
import app.logging.AppLogger
import app.util.text.codec.strings.TextDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ResultActionClickListener(
    private val fragment: CameraHomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppLogger.tracker.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 65))
        RouteNavigator.navigateWithParam(fragment.requireContext(), OOOO0o.oO00oOO0(byteArrayOf(), 88), TextDecoder.decode(byteArrayOf(), 191))
    }
}
