/*
 * Logs an event, shows a message on the detail player with its play image hidden, and marks the
 * item at the fragment's current position as verified.
 */
package app.player.ui

import app.binder.WallpaperDetailBinding
import app.logging.AppLogger
import app.media.model.ExtendedUserProfile
import app.text.StringDecoder

class ShowPlayerTask(val presenter: RetryDialogCallback) : Function0<Unit> {

    /**
     * The verified flag makes VideoPageListener show a message instead of resetting the player
     * when this page is selected again.
     */
    override fun invoke() {
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 67))

        (presenter.fragment.requireBinding() as WallpaperDetailBinding).playerView.showMessage(StringDecoder.decode(byteArrayOf(), 53))
        (presenter.fragment.requireBinding() as WallpaperDetailBinding).playerView.setPlayImgVisible(false)

        (presenter.fragment.items[presenter.fragment.currentPosition] as ExtendedUserProfile).verified = true
    }
}
