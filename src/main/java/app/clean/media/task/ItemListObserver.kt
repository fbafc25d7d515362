/*
 * Writes a header label ending with the selected count, then sets the select-all icon and the
 * fragment's selectionMode flag before rebinding the adapter.
 */
package app.clean.media.task

import androidx.lifecycle.Observer
import app.cleanup.databinding.DrawableRes
import app.util.text.span.SpanHelper
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/** Shows the selected count and switches the select-all icon, then refreshes the adapter. */
class ItemListObserver<T>(private val presenter: DocumentSortFragment) : Observer<T> {

  override fun onChanged(items: T) {
    items as List<*>
    with(presenter.headerBinding) {
      textView.text =
        SpanHelper.newBuilder(byteArrayOf(), 245, textView)
          .append(OOOO0o.oO00oOO0(byteArrayOf(), 58))
          .append(items.size)
          .append('\u4e2a')
          .toString()
      // Select-all holds only when something is selected and the count equals the size of
      // presenter.items; for example, 3 of 3 gives the select icon, while 0 of 0 or 2 of 3 gives
      // the normal one.
      if (items.isNotEmpty() && items.size == presenter.items?.size) {
        backIcon.apply {
          setBackgroundResource(DrawableRes.cleanup_box_select_all_selet)
        }
        presenter.selectionMode = true
      } else {
        backIcon.apply {
          setBackgroundResource(DrawableRes.cleanup_box_select_all_nor)
        }
        presenter.selectionMode = false
      }
      presenter.adapter.notifyDataSetChanged()
    }
  }
}
