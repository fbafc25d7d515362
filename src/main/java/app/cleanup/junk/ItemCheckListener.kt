package app.cleanup.junk

import android.view.View
import app.base.adapter.BaseItemAdapter
import app.model.sync.Chapter

class ItemCheckListener(val holder: CleanupJunkView) : BaseItemAdapter.ActionCallback {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val chapter = data as Chapter
        // Toggle the item's flag, report the new state and refresh the list.
        holder.items[position].flagged = !(holder.items[position].flagged)
        holder.onFlagChanged.invoke(holder.items[position].flagged, holder.items[position])

        holder.adapter.notifyDataSetChanged()
    }
}
