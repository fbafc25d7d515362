/*
 * Reacts to player state changes by recording a decoded string for each handled state and toggling
 * a thumbnail image's visibility. The cast at the start requires every emitted value to be a
 * PlayerWrapper.
 */
package app.player.ui

import android.view.View
import app.text.StringDecoder
import app.cache.storage.StoreAccess
import app.player.events.PlayerWrapper
import app.util.text.codec.strings.TextDecoder
import lib.lifecycle.Observer

class TabStateViewObserver<T>(
    val holder: ThumbnailClickAction
) : Observer {

    override fun onChanged(state: Any?) {
        val state = state as PlayerWrapper
        // Branches on the ordinal of the player state
        when (state.player.ordinal) {
            0 -> {
                StoreAccess.getInstance().record(TextDecoder.decode(byteArrayOf(), 138))
                holder.imageView.visibility = View.VISIBLE
            }

            1 -> {
                StoreAccess.getInstance().record(StringDecoder.decode(byteArrayOf(), 93))
                // The owner decides here: a hidden thumbnail is removed from layout, a visible one
                // is shown, and if neither check holds the visibility stays as it was.
                if (holder.owner.isThumbnailHidden()) {
                    holder.imageView.visibility = View.GONE
                } else {
                    if (holder.owner.isThumbnailVisible()) {
                        holder.imageView.visibility = View.VISIBLE
                    }
                }
            }

            // States 3 and 4 only record; ordinal 2 and all others do nothing.
            3 ->
                StoreAccess.getInstance().record(StringDecoder.decode(byteArrayOf(), 155))

            4 ->
                StoreAccess.getInstance().record(StringDecoder.decode(byteArrayOf(), 101))

            else -> return
        }
    }
}
