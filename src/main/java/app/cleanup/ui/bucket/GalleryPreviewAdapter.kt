/*
 * Binds each Favorite to a preview row. Glide loads the image named by the item's title field into
 * the icon view, and the play icon is shown and wired to HolderClickListener only when the url
 * equals a decoded constant. The holder exposes its adapter so the listener can read
 * actionCallback and items at the clicked layoutPosition when the tap happens.
 */
package app.cleanup.ui.bucket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseListAdapter
import app.cleanup.ui.R
import app.cleanup.databinding3.binding.TwoImageBinding
import app.favorites.model.Favorite
import com.bumptech.glide.Glide
import app.text.StringDecoder

/**
 * RecyclerView adapter for gallery item previews
 *
 * Displays image thumbnails with a play icon overlay on some items.
 */
class GalleryPreviewAdapter : BaseListAdapter<Favorite>() {

    inner class GalleryPreviewHolder(view: View) : BindingViewHolder<Favorite, TwoImageBinding>(view) {

        // Lets the click listener reach the adapter's callback and data
        val outer: GalleryPreviewAdapter
            get() = this@GalleryPreviewAdapter

        override fun bindData(data: Favorite) {
            // A copy at a third of full size is loaded first and shown until the full image
            // arrives.
            Glide.with((binding as TwoImageBinding).iconView)
                .load(data.title)
                .thumbnail(0.33f)
                .fitCenter()
                .into((binding as TwoImageBinding).iconView)
            // Holders are reused, so the else branch has to hide the icon again, or a recycled row
            // would keep a previous item's play icon.
            if (data.url == StringDecoder.decode(byteArrayOf(), 1)) {
                (binding as TwoImageBinding).playIcon.visibility = View.VISIBLE
                (binding as TwoImageBinding).playIcon.setOnClickListener(HolderClickListener(this))
            } else {
                (binding as TwoImageBinding).playIcon.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return GalleryPreviewHolder(inflater.inflate(R.layout.drarerio_item_gallery_preview, group, false))
    }
}
