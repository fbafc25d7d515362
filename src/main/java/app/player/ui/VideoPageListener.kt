/*
 * Drives the detail player from page changes. Selecting a page stores its position on the host.
 * For ExtendedUserProfile items it shows the player, sets the title and either shows a message or
 * resets the player. Other items hide the player and release it. When scrolling stops on a profile
 * item, it scrolls back to that item on the next layout pass and selects it again.
 */
package app.player.ui

import android.view.View
import android.view.ViewTreeObserver
import app.binder.WallpaperDetailBinding
import app.cache.storage.StoreAccess
import app.media.model.ExtendedUserProfile
import app.util.ByteStringDecoder
import app.text.StringDecoder
import app.wallpaper.imageinfo.PageChangeListener

class VideoPageListener(val host: WallpaperDetailFragment) : PageChangeListener {

    override fun onPageSelected(position: Int, fromUser: Boolean) {
        StoreAccess.store.logEvent(ByteStringDecoder.decode(byteArrayOf(), 101) + position)
        // This is stored first because onScrollIdle and ShowPlayerTask read currentPosition later.
        host.currentPosition = position

        if (host.items[position] is ExtendedUserProfile) {
            (host.requireBinding() as WallpaperDetailBinding).playerView.visibility = View.VISIBLE
            WallpaperDetailFragment.onSelected(host, position)

            (host.requireBinding() as WallpaperDetailBinding).titleView.text = (host.items[position] as ExtendedUserProfile).address

            // Items marked verified by ShowPlayerTask get a message with the play image hidden,
            // and all others get resetPlayer.
            if ((host.items[position] as ExtendedUserProfile).verified) {

                (host.requireBinding() as WallpaperDetailBinding).playerView.showMessage(ByteStringDecoder.decode(byteArrayOf(), 67)); (host.requireBinding() as WallpaperDetailBinding).playerView.setPlayImgVisible(
                    false
                )
            } else host.resetPlayer()
        } else {
            (host.requireBinding() as WallpaperDetailBinding).playerView.visibility = View.INVISIBLE
            // INVISIBLE keeps the view's layout space while the player is released for pages that
            // are not profiles.
            host.player.release()
        }
    }

    override fun onItemVisibilityChanged(isVisible: Boolean, position: Int) {
        StoreAccess.store.logEvent(StringDecoder.decode(byteArrayOf(), 4) + position)
    }

    override fun onScrollIdle() {
        StoreAccess.store.logEvent(ByteStringDecoder.decode(byteArrayOf(), 21))
        // Only profile items are scrolled back and selected again, and any other page stays where
        // scrolling stopped.
        if (host.items[host.currentPosition] is ExtendedUserProfile) {
            // Once layout has settled, scroll back to the current item and select it again.
            (host.requireBinding() as WallpaperDetailBinding).recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (host.requireBinding() as WallpaperDetailBinding).recyclerView.scrollToPosition(host.currentPosition)
                        StoreAccess.store.logEvent(StringDecoder.decode(byteArrayOf(), 123) + host.currentPosition)
                        // The listener removes itself after one pass, so each idle event scrolls
                        // and selects only once.
                        WallpaperDetailFragment.onSelected(host, host.currentPosition)
                        (host.requireBinding() as WallpaperDetailBinding).recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            )
        }
    }
}
