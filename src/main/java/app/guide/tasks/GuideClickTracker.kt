/*
 * Forwards a click on the guide popup to the anchor view, then reports a tracking event whose one
 * parameter is the current news-scale id as a string.
 */
package app.guide.tasks

import android.view.View

import androidx.collection.ArrayMap

import app.sdk.core.EventTracker

class GuideClickTracker(val host: GuideSetupAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.host.anchorView.performClick()
        // Reading value creates the lazy NewsScaleInfo on first access if nothing has created it
        // yet.
        val idStr = host.host.viewModel.newsScaleInfo.value.id.toString()
        val paramsMap = ArrayMap<String, String>()
        paramsMap[o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 88)] = idStr
        EventTracker.trackWithParams(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 22), paramsMap)
        paramsMap.clear()
    }
}
