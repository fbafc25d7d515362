package app.cleanup.databinding3

import androidx.lifecycle.Observer
import app.favorites.model.Favorite

/** Redraws a recycle bin page when the selection changes, so each item shows whether it is ticked. */
class SelectionObserver(private val page: RecycledPageFragment) : Observer<List<Favorite>> {
    override fun onChanged(value: List<Favorite>) {
        page.adapter.notifyDataSetChanged()
    }
}
