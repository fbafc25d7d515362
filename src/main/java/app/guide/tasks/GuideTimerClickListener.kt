/*
 * Records the current click time with GuideClickRecorder, forwards the click to the action's view,
 * then reports a tracking event.
 */
package app.guide.tasks

import android.view.View

import app.guide.record.GuideClickRecorder
import app.sdk.core.EventTracker

class GuideTimerClickListener(val owner: GuideSetupTask) : View.OnClickListener {
    override fun onClick(v: View?) {
        GuideClickRecorder.getInstance().record(System.currentTimeMillis())
        owner.action.view.performClick()
        EventTracker.track(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 204))
    }
}
