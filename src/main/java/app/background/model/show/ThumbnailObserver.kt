/*
 * Casts each observed value to ImgConfig and passes it, with the type, to the fragment's
 * itemGroupLoader to build items.
 */
package app.background.model.show

import androidx.lifecycle.Observer
import app.config.api.ImgConfig

class ThumbnailObserver<T>(private val thumbnailFragment: ThumbnailFragment, private val type: String?) : Observer<T> {

    override fun onChanged(data: T) {
        val resultBean: ImgConfig = data as ImgConfig
        thumbnailFragment.itemGroupLoader.buildItemsForType(resultBean, type)
    }
}
