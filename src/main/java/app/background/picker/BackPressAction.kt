/*
 * Handles a click by checking the exit layout's visibility. When it is visible, it logs an event
 * and finishes the host activity. When it is invisible, it logs a different event and shows the
 * edit fragment with the two exit-tip strings.
 */
package app.background.picker

import android.view.View
import app.logging.AppLogger
import app.changebg.binding.R
import app.background2.BackgroundEditActivity

/** Finishes the activity while the exit layout is visible, otherwise shows the exit tip when it is invisible. */
class BackPressAction(private val host: BackgroundEditActivity) : (View) -> (Unit) {
  override fun invoke(view: View) {
    val binding = BackgroundEditActivity.getBinding(host)
    if (binding.exitLayout.visibility == View.VISIBLE) {
      AppLogger.logEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 102))
      host.finish()
    } else if (BackgroundEditActivity.getBinding(host).exitLayout.visibility == View.INVISIBLE) {
      AppLogger.logEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 235))
      val title = host.getString(R.string.change_bg_exit_tip1)
      val subtext = host.getString(R.string.change_bg_exit_tip2)
      BackgroundEditActivity.showEditFragment(host, title, subtext)
    }
  }
}
