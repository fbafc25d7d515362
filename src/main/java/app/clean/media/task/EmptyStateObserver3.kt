/*
 * Reacts to each emitted value, taken as a list, by switching the title and description views of
 * the bound holder between a dimmed, non-clickable look and a full-opacity enabled look.
 */
package app.clean.media.task

import androidx.lifecycle.Observer
import app.util.text.span.SpanHelper

class EmptyStateObserver3<T>(
    val viewHolder: BindingHolder
) : Observer<T> {
    override fun onChanged(t: T) {
        // Dims and disables both actions while the list is empty
        if ((t as List<*>).isEmpty()) {
            BindingHolder.getBinding(viewHolder).titleView.isClickable = false
            BindingHolder.getBinding(viewHolder).titleView.alpha = 0.5f
            SpanHelper.applyState(byteArrayOf(), 218, BindingHolder.getBinding(
                viewHolder
            ).descView, false)
            BindingHolder.getBinding(viewHolder).descView.alpha = 0.5f
            // Returning early keeps the enabled branch below from undoing the dimmed state.
            return
        }
        SpanHelper.applyState(byteArrayOf(), 122, BindingHolder.getBinding(
            viewHolder
        ).titleView, true)
        BindingHolder.getBinding(viewHolder).titleView.alpha = 1f
        SpanHelper.applyState(byteArrayOf(), 159, BindingHolder.getBinding(
            viewHolder
        ).descView, true)
        BindingHolder.getBinding(viewHolder).descView.alpha = 1f
    }
}
