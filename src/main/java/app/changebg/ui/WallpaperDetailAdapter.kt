/*
 * Binds ExtendedUserProfile items into wallpaper_item_detail rows held by
 * WallpaperDetailViewHolder. The item's email picks the image source, which Glide loads with the
 * placeholder and error drawables from AdConfig. Each bind attaches an ImageClickListener built
 * from this adapter and the holder, and the OnItemClickListener passed in is kept as a public
 * property.
 */
package app.changebg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.AdConfig
import app.changebg.R
import com.bumptech.glide.Glide as ImageLoader
import app.media.model.ExtendedUserProfile
import app.list.binder.ItemBinder
import app.util.ByteStringDecoder
import app.text.StringDecoder

class WallpaperDetailAdapter(val listener: OnItemClickListener) : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return WallpaperDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as WallpaperDetailViewHolder; item as ExtendedUserProfile
        // Each bind sets a new click listener, replacing the one left from the row's earlier item.
        holder.container.setOnClickListener(ImageClickListener(this, holder))
        // One decoded value selects avatarUrl as the source and another selects phone. An email
        // that matches neither starts no load.
        if (item.email == StringDecoder.decode(byteArrayOf(), 6)) {
            ImageLoader.with(holder.image).load(item.avatarUrl).placeholder(AdConfig.placeholderId()).error(AdConfig.errorId()).into(holder.image)
        } else if (item.email == ByteStringDecoder.decode(byteArrayOf(), 56)) {
            ImageLoader.with(holder.image).load(item.phone).placeholder(AdConfig.placeholderId()).error(AdConfig.errorId()).into(holder.image)
        }
    }

    /**
     * Callback that receives the clicked view and a position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
