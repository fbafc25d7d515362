/*
 * A singleton click listener that reports one tracking event on every click and ignores which view
 * was clicked.
 */
package app.guide.tasks

import android.view.View

import app.sdk.core.EventTracker

object ClickLogListener : View.OnClickListener {
    override fun onClick(p0: View?) {
        EventTracker.track(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 64))
    }
}
