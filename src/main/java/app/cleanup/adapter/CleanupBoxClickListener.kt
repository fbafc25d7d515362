/*
 * Click handler for a media grid cell that sets the cover background from localFlag, toggles the
 * item in the shared SelectionManager and redraws the clicked row.
 */
package app.cleanup.adapter

import android.view.View
import app.ui.selection.SelectionManager
import app.media.model2.MediaItem
import app.cleanup.databinding.DrawableRes
import app.ui.binding2.ItemVideoGridBinding
import kotlin.jvm.internal.Ref

class CleanupBoxClickListener(
    val holder: CleanupMediaChildAdapter.MediaChildHolder,
    val localFlag: Ref.BooleanRef,
    val mData: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // localFlag is only read here, so a true flag always gives the nor background and false
        // the selet one.
        if (localFlag.element) {
            (holder.binding as ItemVideoGridBinding).coverView.setBackgroundResource(DrawableRes.cleanup_box_recovery_nor)
        } else {
            (holder.binding as ItemVideoGridBinding).coverView.setBackgroundResource(DrawableRes.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleSelection(mData)
        // layoutPosition is the row's current position, so the redraw targets where it is shown
        // now.
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
