package app.notify.content

import androidx.lifecycle.Observer
import app.model3.NotifyItem

/** The loaded apps reach the app screen's list. */
class ListChangeObserver(private val fragment: NotifyAppFragment) : Observer<List<NotifyItem>> {
    override fun onChanged(value: List<NotifyItem>) {
        fragment.adapter.submitList(value)
    }
}
