package app.cache.item

import android.view.View
import app.content.ConfigBinding
import app.ui.BaseItemAdapter

/** A click on a junk item's tick ticks or unticks it. */
class ItemCheckListener(private val fragment: JunkDetailFragment) : BaseItemAdapter.ActionCallback<ConfigBinding> {
    override fun onItemClick(view: View, position: Int, item: ConfigBinding) = fragment.viewModel.toggleItem(item)
}
