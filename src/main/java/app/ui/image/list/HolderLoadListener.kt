/*
 * Glide listener bound to one list row that hides the row's loading label once the image is ready.
 */
package app.ui.image.list

import android.graphics.drawable.Drawable
import app.camera.compress.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class HolderLoadListener(private val holder: BaseViewHolder) : RequestListener<Drawable> {
    /**
     * Returns false so that Glide still reports the failure to the target, and the loading label
     * stays visible.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Hides the loading label before the resource is drawn, because returning false lets Glide
        // then set it on the target.
        holder.setVisible(R.id.item_tv_loading,false)
        return false
    }
}
