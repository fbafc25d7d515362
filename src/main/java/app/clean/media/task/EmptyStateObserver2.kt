/*
 * Observes a list and switches the DocumentsFragment's delete and clean buttons between full and
 * half opacity, depending on whether the list is empty.
 */
package app.clean.media.task

import androidx.lifecycle.Observer
import app.util.text.span.SpanHelper

/** Dims the delete and clean buttons while the list is empty. */
class EmptyStateObserver2<T>(private val presenter: DocumentsFragment) : Observer<T> {

  override fun onChanged(items: T) {
    // The unchecked cast throws ClassCastException if the observed value is not a List.
    items as List<*>
    if (items.isEmpty()) {
      presenter.binding.deleteButton.isClickable = false
      presenter.binding.deleteButton.alpha = 0.5f
      presenter.binding.cleanButton.apply {
        SpanHelper.applyStyle(byteArrayOf(), 6, this, false)
        alpha = 0.5f
      }
    } else {
      presenter.binding.deleteButton.isClickable = true
      presenter.binding.deleteButton.alpha = 1f
      presenter.binding.cleanButton.apply {
        isClickable = true
        alpha = 1f
      }
    }
  }
}
