/*
 * Glide listener that hides a holder's loading label once the thumbnail is ready and leaves it
 * shown on failure.
 */
package app.background.adapter

import android.graphics.drawable.Drawable
import app.changebg.binding.ViewIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ViewIds.item_thumb_tv_loading, false)
        // Returning false lets Glide still put the image into its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // False leaves failure handling, such as error placeholders, to Glide.
        return false
    }
}
