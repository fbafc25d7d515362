/*
 * Logs an action analytics event labelled by the DocumentsFragment view model's current state,
 * with separate labels for 2 and 4 and a default otherwise, then sets countLive to 2.
 */
package app.clean.media.task

import app.analytics.events.AnalyticsTracker
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class SelectionModeTwoAction(private val presenter: DocumentsFragment) : () -> Unit {

  override fun invoke() {
    AnalyticsTracker.logActionEvent(
      StringDecoder.decode(byteArrayOf(), 131),
      when (presenter.viewModel.currentState) {
        2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
        4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
        else -> StringDecoder.decode(byteArrayOf(), 160)
      }
    )
    presenter.viewModel.countLive.value = 2
  }
}
