/*
 * Binds UserProfile items into image cards in a list. Each card shows three text fields and sizes
 * its image view to loginCount by flags. Glide then loads avatarUrl at that size, center-cropped.
 * The loading indicator is made visible before the load, and WallpaperImageLoadListener receives
 * the holder. Taps go through a debounced handler to ImageClickAction, which is given this adapter
 * and the model.
 */
package app.changebg.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.compress.ResourceIds
import app.media.model.UserProfile
import app.network.sync.setDebouncedClickHandler
import com.bumptech.glide.Glide
import app.list.binder.ItemBinder as BaseAdapter

class ChangeBgAdapter(val listener: OnItemClickListener): BaseAdapter() {

    /**
     * As a fun interface, the listener can be passed as a lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, value: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(ResourceIds.change_bg_item_show_image, parent, false)
        return ImageItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts assume this binder only gets ImageItemViewHolder and UserProfile, and any
        // other type throws ClassCastException.
        var holder_ = holder as ImageItemViewHolder
        val model = data as UserProfile
        setDebouncedClickHandler(holder_.cardView, ImageClickAction(this,holder_,model))
        holder_.imageText.text = model.phone

        holder_.userCountText.text = model.email
        holder_.zanText.text = model.address

        holder_.loadingText.visibility = View.VISIBLE // 显示加载动画

        // The view and the Glide override use the same dimensions, so the bitmap fits the box. For
        // example, loginCount 300 and flags 400 give 300 by 400 pixels.
        val layoutParams = holder_.imageView.getLayoutParams()
        layoutParams.width = model.loginCount
        layoutParams.height = model.flags
        holder_.imageView.setLayoutParams(layoutParams)

        Glide.with(holder_.imageView)
                .load(model.avatarUrl)
                .override(model.loginCount, model.flags)  // 设置目标宽度和高度
                .centerCrop() // 确保图片裁剪适应尺寸
                .listener(WallpaperImageLoadListener(holder_))  // 添加加载监听
                .into(holder_.imageView)
    }
}
