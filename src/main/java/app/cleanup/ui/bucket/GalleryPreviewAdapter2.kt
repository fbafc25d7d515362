/*
 * Shows MediaItem entries in a RecyclerView preview list. onCreateViewHolder inflates the preview
 * layout, and bindData loads the item's artist value into iconView with Glide. It shows playIcon
 * only when mimeType matches a decoded string. Debounced clicks send the view, the current
 * layoutPosition and that item to actionCallback.
 */
package app.cleanup.ui.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cleanup.ui.R
import app.cleanup.databinding3.binding.TwoImageBinding
import app.http.model.MediaItem
import app.network.sync.setDebouncedClickHandler
import app.ui.base2.BaseListAdapter
import com.bumptech.glide.Glide
import app.util.ByteStringDecoder

class GalleryPreviewAdapter2 : BaseListAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_gallery_preview, parent, false)
        return PreviewViewHolder(view)
    }

    inner class PreviewViewHolder(itemView: View) : BindingViewHolder<MediaItem, TwoImageBinding>(itemView) {
        init {
            // The handler is registered once in init and looks up items by position on each click,
            // so it stays correct as the holder is rebound.
            itemView.setDebouncedClickHandler { view ->
                actionCallback?.onItemClick(view, layoutPosition, items[layoutPosition])
            }
        }
        override fun bindData(data: MediaItem) {
            val item = data as MediaItem
            val imageView = (binding as TwoImageBinding).iconView
            // Without asBitmap, Glide uses its default Drawable load. thumbnail(0.33f) shows a
            // one-third-size version before the full image.
            Glide.with(imageView).load(item.artist).thumbnail(0.33f).centerCrop().into(imageView)
            // The else branch resets playIcon to GONE, so a recycled holder never shows the icon
            // left over from an earlier item.
            if (item.mimeType == ByteStringDecoder.decode(byteArrayOf(), 106)) {
                (binding as TwoImageBinding).playIcon.visibility = View.VISIBLE
            } else {
                (binding as TwoImageBinding).playIcon.visibility = View.GONE
            }
        }

    }
}
