/*
 * Shows a list of MediaItem entries in a RecyclerView. Each row is inflated from the gallery
 * layout, and bindData loads the item's artist value as a bitmap into iconView through Glide. It
 * also shows playIcon only when the item's mimeType matches a decoded string. Debounced clicks
 * pass the view, the row's current position and its item to the shared actionCallback.
 */
package app.cleanup.ui.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cleanup.ui.R
import app.cleanup.databinding3.binding.ImageCoordinatorBinding
import app.http.model.MediaItem
import app.network.sync.setDebouncedClickHandler
import app.ui.base2.BaseListAdapter
import com.bumptech.glide.Glide
import app.util.ByteStringDecoder

class GalleryAdapter : BaseListAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder<MediaItem, ImageCoordinatorBinding>(itemView) {
        init {
            // The handler is set once per holder and reads layoutPosition at click time, so a
            // recycled holder reports the index it holds now, not the one it was created for.
            itemView.setDebouncedClickHandler { view ->
                actionCallback?.onItemClick(view, layoutPosition, items[layoutPosition])
            }
        }
        override fun bindData(data: MediaItem) {
            val item = data as MediaItem
            // thumbnail(0.33f) first shows a copy at one third of full size until the full bitmap
            // arrives, and centerCrop fills iconView.
            Glide.with((binding as ImageCoordinatorBinding).iconView).asBitmap().load(item.artist).thumbnail(0.33f).centerCrop().into((binding as ImageCoordinatorBinding).iconView)
           // Both branches set the visibility, so a recycled row never keeps the icon state left
           // by its previous item.
           if (item.mimeType == ByteStringDecoder.decode(byteArrayOf(), 108)) {
                (binding as ImageCoordinatorBinding).playIcon.visibility = View.VISIBLE
            } else {
                (binding as ImageCoordinatorBinding).playIcon.visibility = View.GONE
            }
        }
    }
}
