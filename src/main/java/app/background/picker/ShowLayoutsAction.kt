package app.background.picker

import android.view.View
import app.logging.AppLogger
import app.background2.BackgroundEditActivity

/** Shows the confirm and preview layouts, hides the exit layout and redraws the background view. */
class ShowLayoutsAction(private val host: BackgroundEditActivity) : (View) -> (Unit) {
  override fun invoke(view: View) {
    AppLogger.logEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 209))
    val binding = BackgroundEditActivity.getBinding(host)
    binding.confirmLayout.visibility = View.VISIBLE
    binding.previewLayout.visibility = View.VISIBLE
    binding.exitLayout.visibility = View.INVISIBLE
    val backgroundView = host.backgroundView
    backgroundView.isEditing = false
    backgroundView.invalidate()
  }
}
