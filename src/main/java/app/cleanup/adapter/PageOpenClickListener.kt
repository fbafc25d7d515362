package app.cleanup.adapter

import android.view.View
import app.media.model2.MediaItem

class PageOpenClickListener(
    val holder: DocumentItemDelegate.DocumentViewHolder,
    val key: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mime = key.mimeType
        holder.itemDelegate.pathCallback?.invoke(mime)
    }
}
