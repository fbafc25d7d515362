/*
 * Passes the clicked document item's path to the delegate's pathCallback; nothing happens when
 * that callback is null.
 */
package app.cleanup.adapter

import android.view.View
import app.media.model2.MediaItem

class PageOpenClickListener(
    val holder: DocumentItemDelegate.DocumentViewHolder,
    val key: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val path = key.path
        holder.itemDelegate.pathCallback?.invoke(path)
    }
}
