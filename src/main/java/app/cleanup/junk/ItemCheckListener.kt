package app.cleanup.junk

import android.view.View
import app.ui.BaseItemAdapter
import app.model.sync.Chapter

class ItemCheckListener(val holder: CleanupJunkView) : BaseItemAdapter.ActionCallback<Any> {
    override fun onItemClick(view: View, position: Int, data: Any) {
        val chapter = data as Chapter
        // Toggle the item's flag, report the new state and refresh the list.
        holder.groups[position].flagged = !(holder.groups[position].flagged)
        holder.onExpandChange.invoke(holder.groups[position].flagged, holder.groups[position])

        holder.classifyAdapter.notifyDataSetChanged()
    }
}
