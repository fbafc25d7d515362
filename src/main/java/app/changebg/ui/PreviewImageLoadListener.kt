/*
 * A Glide listener that hides a CardItemViewHolder's loading text once its drawable is ready. A
 * failed load leaves the text visible.
 */
package app.changebg.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource as ImageDataSource
import com.bumptech.glide.load.engine.GlideException as LoadException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target as ImageTarget

class PreviewImageLoadListener(val holder: CardItemViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: ImageTarget<Drawable?>?,
        dataSource: ImageDataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource as Drawable?; holder.loadingText.visibility = View.GONE
        // Returning false lets Glide still put the drawable into the target.
        return false
    }

    override fun onLoadFailed(
        e: LoadException?,
        model: Any?,
        target: ImageTarget<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling, such as showing an error drawable, to Glide.
        return false
    }

}
