package app.changebg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.R
import app.list.binder.ItemBinder
import app.media.model.ExtendedUserProfile
import app.network.sync.setDebouncedClickHandler
import o00OoOo0.o0OO00oO.OOOO0o.o00oo0o0

class WallpaperImageAdapter(val listener: ItemClickCallback) : ItemBinder() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val container = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false)
        val holder = CardItemViewHolder(container)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        val h: CardItemViewHolder = holder as CardItemViewHolder
        val d: ExtendedUserProfile = data as ExtendedUserProfile
        setDebouncedClickHandler(h.cardView, AdapterItemClickAction(this, h, d))
        h.imageText.text = d.address
        h.userCountText.text = d.bio
        h.zanText.text = d.website
        h.loadingText.visibility = View.VISIBLE
        val params: ViewGroup.LayoutParams = h.image.layoutParams
        params.width = d.loginCount
        params.height = d.flags
        h.image.layoutParams = params
        val target: String = if (d.phone.length > 0) d.phone else d.avatarUrl
        o00oo0o0.o00o000O(h.image)
            .oo0OOoOO(target)
            .o000Oo0O(d.loginCount, d.flags)
            .OO0O0O0()
            .o0oo0o00(PreviewImageLoadListener(h))
            .o0OOooO(h.image)
    }

    interface ItemClickCallback {
        fun onItemClick(view: View, position: Int, model: String)
    }
}
