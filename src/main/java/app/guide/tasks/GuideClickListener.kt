/*
 * Handles a click on the guide view. It records the click time, dismisses the popup the host
 * currently holds, and logs a tracking event.
 */
package app.guide.tasks

import android.view.View
import app.guide.record.GuideClickRecorder
import app.text.StringDecoder
import app.uri.dispatch.Tracker

class GuideClickListener(val owner: GuideSetupTask) : View.OnClickListener {

    override fun onClick(v: View) {
        GuideClickRecorder.getInstance().record(System.currentTimeMillis())
        val currentGuide = owner.action.host.popup
        currentGuide?.dismiss()
        Tracker.getInstance().logEvent(StringDecoder.decode(byteArrayOf(), 154))
    }
}
