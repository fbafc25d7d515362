/*
 * Binds ExtendedUserProfile items to image cards: creates a CardItemViewHolder per card, fills its
 * texts, sizes its image from the profile and loads it with Glide. Card clicks pass through a
 * debounced handler to AdapterItemClickAction, which calls the ItemClickCallback given here.
 */
package app.changebg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.R
import app.list.binder.ItemBinder
import app.media.model.ExtendedUserProfile
import app.network.sync.setDebouncedClickHandler
import com.bumptech.glide.Glide

class WallpaperImageAdapter(val listener: ItemClickCallback) : ItemBinder() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the list attaches the item view itself.
        val container = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false)
        val holder = CardItemViewHolder(container)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val h: CardItemViewHolder = holder as CardItemViewHolder
        val d: ExtendedUserProfile = data as ExtendedUserProfile
        setDebouncedClickHandler(h.cardView, AdapterItemClickAction(this, h, d))
        h.imageText.text = d.address
        h.userCountText.text = d.bio
        h.zanText.text = d.website
        h.loadingText.visibility = View.VISIBLE
        // The view is sized to loginCount by flags, and Glide is asked for the same size, so 300
        // and 400 give a 300x400 view with a center-cropped 300x400 image.
        val params: ViewGroup.LayoutParams = h.image.layoutParams
        params.width = d.loginCount
        params.height = d.flags
        h.image.layoutParams = params
        // A non-empty phone is loaded; otherwise avatarUrl is used.
        val target: String = if (d.phone.length > 0) d.phone else d.avatarUrl
        Glide.with(h.image)
            .load(target)
            .override(d.loginCount, d.flags)
            .centerCrop()
            .listener(PreviewImageLoadListener(h))
            .into(h.image)
    }

    interface ItemClickCallback {
        fun onItemClick(view: View, position: Int, model: String)
    }
}
