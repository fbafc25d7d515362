/*
 * Handles a dialog button click: it writes an entry to the shared store, logs an event, dismisses
 * the owner's dialog, passes the bitmap to applyLockWallpaper, then opens the wallpaper chooser.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.logging.AppLogger
import app.cache.storage.StoreAccess
import app.util.text.codec.strings.TextDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

internal class ApplyWallpaperClickHandler(
    private val owner: WallpaperDialogFragment2.Owner,
    private val bitmap: Bitmap
) : (View) -> Unit {
    override fun invoke(it: View) {
        StoreAccess.store.put(OOOO0o.oO00oOO0(byteArrayOf(), 85))
        AppLogger.logEvent(TextDecoder.decode(byteArrayOf(), 126))

        // Allowing state loss lets dismissal proceed even after the fragment's state has been
        // saved.
        owner.fragment.dismissAllowingStateLoss()
        WallpaperDialogFragment2.applyLockWallpaper(owner.fragment, bitmap)
        WallpaperDialogFragment2.showWallpaperChooser(owner.fragment)
    }
}
