/*
 * Shows a sheet from the fragment's child manager only when invoked with -1. Any other value is
 * ignored.
 */
package app.player.ui


import app.ui.dialog.sheet.SheetLauncher
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as StringDecoder

class RetryDialogCallback(
    val fragment: WallpaperDetailFragment
) : Function1<Int, Unit> {
    override fun invoke(of: Int) {
        if (of == -1) {
            SheetLauncher.showSheet(StringDecoder.OOOO0o(byteArrayOf(), 10), fragment.childFragmentManager, callback = NewsAdBinding(ShowPlayerTask(this)))
        }
    }
}
