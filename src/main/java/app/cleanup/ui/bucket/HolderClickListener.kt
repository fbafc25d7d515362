package app.cleanup.ui.bucket

import android.view.View

/**
 * Click listener for the play icon of gallery preview items
 */
class HolderClickListener(val holder: GalleryPreviewAdapter.GalleryPreviewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.outer.actionCallback?.let {
            val position = holder.layoutPosition
            it.onItemClick(view, position, holder.outer.items[position])
        }
    }
}
