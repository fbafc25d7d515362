/*
 * Passes a tapped grid item to the shared ToolsViewModel, first to handle the click with the
 * fragment's context, then to update the menu state at that adapter position.
 */
package app.drarerio.tools.ui

import android.view.View
import app.adapter.CleanupAdapter
import app.cleanup.model.CleanupItem
import app.ui.BaseItemAdapter

class ItemClickListener(private val toolsFragment: ToolsFragment, private val items: CleanupAdapter) : BaseItemAdapter.ActionCallback<Any> {
    /**
     * The item is cast to CleanupItem, so an item of any other type throws ClassCastException.
     */
    override fun onItemClick(view: View, position: Int, item: Any) {
        (toolsFragment.requireViewModel() as ToolsViewModel).onItemClick(
            toolsFragment.requireContext(),
            item as CleanupItem
        )
        (toolsFragment.requireViewModel() as ToolsViewModel).updateMenuConfig(items, position, item as CleanupItem)
    }
}
