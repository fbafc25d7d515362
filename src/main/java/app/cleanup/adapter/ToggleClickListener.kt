/*
 * Flips a Bucket's active flag on click and reports the new flag, the adapter item at that row,
 * and the row's position to toggleCallback.
 */
package app.cleanup.adapter

import android.view.View
import app.model.sync.Bucket

class ToggleClickListener(
    val holder: CategoryItemDelegate.CategoryViewHolder,
    val entry: Bucket
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // xor true inverts the flag: true becomes false, false becomes true.
        entry.active = entry.active xor true
        holder.delegate.toggleCallback.invoke(
            entry.active,
            holder.delegate.adapter.items[holder.layoutPosition] as Bucket,
            holder.layoutPosition
        )
    }
}
