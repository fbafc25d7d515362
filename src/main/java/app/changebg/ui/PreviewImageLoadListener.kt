package app.changebg.ui

import android.graphics.drawable.Drawable
import android.view.View
import app.image.loader.request.LoadListener
import app.image.loader.request.target.ImageTarget
import app.image.loader.load.ImageDataSource
import app.image.loader.load.engine.LoadException

class PreviewImageLoadListener(val holder: CardItemViewHolder) : LoadListener {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: ImageTarget<*>?,
        dataSource: ImageDataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource as Drawable?; holder.loadingText.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        e: LoadException?,
        model: Any?,
        target: ImageTarget<*>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
