package app.cleanup.ui.bucket

import android.view.View

/**
 * Click listener for the play icon of gallery preview items
 */
class HolderClickListener(val holder: GalleryPreviewAdapter.GalleryPreviewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.outer.actionCallback?.let {
            val position = holder.layoutPosition
            it.onAction(view, position, holder.outer.dataSource.list[position]!!)
        }
    }
}
