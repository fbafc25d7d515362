/*
 * Flips a document's membership in the shared SelectionManager, then asks the delegate's
 * dataSource to redraw the row at the holder's layout position.
 */
package app.cleanup.adapter

import android.view.View
import app.media.model2.MediaItem
import app.ui.selection.SelectionManager

class SelectClickListener(
    private val holder: DocumentItemDelegate.DocumentViewHolder,
    private val document: MediaItem,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        SelectionManager.instance.toggleSelection(document) // 切换选择状态
        holder.itemDelegate.dataSource.notifyItemChanged(holder.layoutPosition) // 刷新UI
    }
}
