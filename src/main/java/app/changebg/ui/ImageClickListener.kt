/*
 * Click listener for a wallpaper detail item that logs the click, then hands the view and the
 * holder's position to the adapter's listener without checking that position.
 */
package app.changebg.ui

import android.view.View
import app.cache.storage.StoreAccess
import app.util.ByteStringDecoder

internal class ImageClickListener(private val presenter: WallpaperDetailAdapter, private val item: WallpaperDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 85))
        val position: Int = presenter.positionOf(item)
        presenter.listener.onItemClick(v, position)
    }

}
