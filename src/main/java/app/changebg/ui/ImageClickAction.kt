/*
 * Click action for an image item that looks up the holder's position, logs it, and passes the
 * view, position and phone field to the adapter's listener.
 */
package app.changebg.ui

import android.view.View
import app.cache.storage.StoreAccess
import app.media.model.UserProfile
import app.util.ByteStringDecoder

class ImageClickAction(
    val presenter: ChangeBgAdapter,
    val holder: ImageItemViewHolder,
    val data: UserProfile
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val view: View = p1 as View
        val pos: Int = presenter.positionOf(holder)
        StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 4) + pos)
        // The click is dropped when the position is negative or avatarUrl is empty.
        if (pos < 0 || data.avatarUrl.length <= 0) return
        presenter.listener.onItemClick(view, pos, data.phone)
    }
}
