package app.cache.item

import android.view.View
import app.content.SyncBatch
import app.ui.BaseItemAdapter

/** A click on a junk group ticks or unticks all its items. */
class GroupCheckListener(private val fragment: JunkDetailFragment) : BaseItemAdapter.ActionCallback<SyncBatch> {
    override fun onItemClick(view: View, position: Int, item: SyncBatch) = fragment.viewModel.toggleGroup(item)
}
