/*
 * Handles a dialog button click the same way as the lock-screen handler, but passes the bitmap to
 * applyHomeWallpaper: it stores an entry, logs an event, dismisses the dialog and opens the
 * chooser.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.logging.AppLogger
import app.cache.storage.StoreAccess
import app.util.text.codec.strings.TextDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

internal class SetWallpaperClickHandler(
    private val owner: WallpaperDialogFragment2.Owner,
    private val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(it: View) {
        StoreAccess.store.put(TextDecoder.decode(byteArrayOf(), 116))
        AppLogger.logEvent(
            OOOO0o.oO00oOO0(
                byteArrayOf(),
                69
            )
        )
        // Dismissal comes first, so both static calls below receive a fragment whose dialog is
        // already closing.
        owner.fragment.dismissAllowingStateLoss()
        WallpaperDialogFragment2.applyHomeWallpaper(owner.fragment, bitmap)
        WallpaperDialogFragment2.showWallpaperChooser(owner.fragment)
    }
}
