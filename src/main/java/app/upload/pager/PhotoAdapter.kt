/*
 * Binds each list item to a photo, loading its URL with Glide into the item's image view,
 * center-cropped, with a reduced thumbnail shown first.
 */
package app.upload.pager

import android.widget.ImageView
import app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide

class PhotoAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be PhotoUrl, or this cast throws.
        item as PhotoUrl

        val requestBuilder = Glide
            .with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(item.url)
            .thumbnail(0.33f)
            .centerCrop()

        requestBuilder.into(holder.itemView.findViewById<ImageView>(R.id.image_src))
    }
}
