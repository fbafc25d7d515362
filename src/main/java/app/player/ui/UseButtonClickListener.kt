/*
 * Handles the use action by recording and logging an event. After a half-second pause, it asks the
 * lottery presenter to show an ad-success dialog on the parent fragment manager.
 */
package app.player.ui


import androidx.lifecycle.lifecycleScope
import app.cache.storage.StoreAccess
import app.logging.AppLogger
import app.widget.view.ActionView
import kotlinx.coroutines.launch
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o as OtherStringDecoder

class UseButtonClickListener(
    private val fragment: WallpaperDetailFragment
) : ActionView.OnActionListener {
    override fun onAction() {
        StoreAccess.store.record(OtherStringDecoder.oO00oOO0(byteArrayOf(), 214))
        AppLogger.log(OtherStringDecoder.oO00oOO0(byteArrayOf(), 27))
        // Because this runs in lifecycleScope, the delay and the dialog request are cancelled if
        // the fragment's lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            kotlinx.coroutines.delay(500)
            // 弹出对话框
            val lotteryPresenter = fragment.lotteryPresenterLazy.value
            val adDialog = app.ui.dialog.WallpaperAdSuccessDialog()
            lotteryPresenter.requestWithCallback(adDialog, fragment.parentFragmentManager,StringDecoder.OOOO0o(byteArrayOf(), 113)) {
            }
        }
    }
}
