package app.guide.tasks

import android.view.View
import app.logging.AppLogger
import app.text.StringDecoder
import app.uri.dispatch.Tracker

class GuideClickListener(val owner: GuideSetupTask) : View.OnClickListener {

    override fun onClick(v: View) {
        AppLogger.getInstance().logEvent(System.currentTimeMillis())
        val currentGuide = owner.action.host.guide
        currentGuide?.dismiss()
        Tracker.logEvent(StringDecoder.decode(byteArrayOf(), 154))
    }
}
