/*
 * Click handler for one folder row that marks the row as selected and reports its section.
 */
package app.background.adapter

import android.view.View
import app.model2.Section

class SelectClickListener(
    val adapter: FolderAdapter,
    val holder: FolderAdapter.FolderViewHolder,
    val item: Section
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = holder.adapterPosition
        // A full refresh repaints both the old and the new selected rows.
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(item)
    }
}
