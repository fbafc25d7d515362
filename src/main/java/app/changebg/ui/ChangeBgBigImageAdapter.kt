/*
 * Binds UserProfile items into change_bg_item_show_big_image rows through ModelItemViewHolder,
 * loading the profile's avatarUrl as a large image with rounded corners. Beside it, the row shows
 * one of two bundled model drawables, picked by the item's accountName.
 */
package app.changebg.ui

import androidx.recyclerview.widget.RecyclerView
import app.changebg.R
import app.media.model.UserProfile
import app.ui.animation.DimensionUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ByteStringDecoder
import app.list.binder.ItemBinder
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as FragmentState

/** 展示大图片的 Adapter */
class ChangeBgBigImageAdapter : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        return ModelItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ModelItemViewHolder; item as UserProfile
        // Glide ties the request to the target view, and the corner radius is the value
        // DimensionUtil.pxToDp returns for 12f.
        ImageLoader.with(holder.bigImageView).load(item.avatarUrl)
            .transform(FragmentState(DimensionUtil.pxToDp(12f)))
            .into(holder.bigImageView)
        // An accountName that differs from the decoded string, including null, gets the woman
        // drawable.
        if (item.accountName == ByteStringDecoder.decode(byteArrayOf(), 119)) {
            ImageLoader.with(holder.modelImageView).load(R.drawable.change_bg_model_man).into(holder.modelImageView)
        } else {
            ImageLoader.with(holder.modelImageView).load(R.drawable.change_bg_model_woman).into(holder.modelImageView)
        }
    }
}
