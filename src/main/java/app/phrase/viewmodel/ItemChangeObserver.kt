/*
 * Redraws one row of the fragment's list adapter, using the item's count as the row position, but
 * only when count is non-null.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.model.Item

class ItemChangeObserver<T>(val viewModel: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val report = value as Item
        val position = report.count
        if (position != null) {
            viewModel.listener?.notifyItemChanged(position.toInt())
        }
    }
}
