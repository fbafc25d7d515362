/*
 * Sets the host's loaded flag when a touch starts on the view, without consuming the touch event.
 */
package app.background.picker

import android.view.MotionEvent
import android.view.View
import app.background2.BackgroundEditActivity

class TouchFlagListener(val host: BackgroundEditActivity): View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            host.loaded = true
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false
    }
}
