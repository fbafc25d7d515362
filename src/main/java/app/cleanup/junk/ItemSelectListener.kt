/*
 * Panel tap callback that casts the item to CleanupPanel and starts its cleanup with the owning
 * card's context.
 */
package app.cleanup.junk

import android.view.View
import app.ui.BaseItemAdapter
import app.clean.dialog.CleanupPanel

class ItemSelectListener(val owner: CleanupRecommendView) : BaseItemAdapter.ActionCallback<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val panel = data as CleanupPanel
        panel.startCleanup(owner.context)
    }
}
