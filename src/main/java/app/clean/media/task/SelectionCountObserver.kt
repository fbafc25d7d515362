/*
 * On each change, reloads the fragment's items from the CleanupViewModel's current item, logs an
 * event when they are missing or empty, flips the visibility of three layouts and asks the
 * fragment to refresh.
 */
package app.clean.media.task

import android.view.View
import androidx.lifecycle.Observer
import app.media.model2.Item
import app.analytics.events.AnalyticsTracker
import cleanup.junk.viewmodel.CleanupViewModel
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/** Shows the empty or the list views for the current item's media, then refreshes the list. */
class SelectionCountObserver<T>(private val presenter: DocumentSortFragment) : Observer<T> {

  override fun onChanged(state: T) {
    state as Item?
    presenter.apply {
      items = (viewModel as CleanupViewModel).currentItem?.mediaItems
      // True for both a null list and an empty one, since null?.isEmpty() yields null, which is
      // not false.
      if (items?.isEmpty() != false) {
        AnalyticsTracker.logEvent(
          StringDecoder.decode(byteArrayOf(), 117),
          when ((viewModel as CleanupViewModel).currentState) {
            2 -> OOOO0o.oO00oOO0(byteArrayOf(), 12)
            4 -> OOOO0o.oO00oOO0(byteArrayOf(), 139)
            else -> StringDecoder.decode(byteArrayOf(), 160)
          }
        )
        binding.topLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.recycleView.visibility = View.GONE
      } else {
        binding.topLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.recycleView.visibility = View.VISIBLE
      }
      // Refreshes using the first entry of selectedIds, read as a Number and narrowed to Int.
      refreshItems((selectedIds[0] as Number).toInt())
    }
  }
}
