/*
 * Card click action that reports the clicked view, the holder's current position and the profile's
 * address to the adapter's listener, ignoring negative positions.
 */
package app.changebg.ui

import android.view.View
import app.media.model.ExtendedUserProfile

class AdapterItemClickAction(
    val adapter: WallpaperImageAdapter,
    val holder: CardItemViewHolder,
    val data: ExtendedUserProfile
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val view: View = p1 as View
        val pos: Int = adapter.positionOf(holder)
        if (pos < 0) return
        adapter.listener.onItemClick(view, pos, data.address)
    }
}
