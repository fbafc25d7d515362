/*
 * Shows a non-cancelable dialog that puts a cached banner ad into its container, or dismisses
 * itself when no ad is cached yet. Once the activity is created, it turns off cancel paths and
 * checks the banner cache. If nothing is ready, it starts a load and closes. Otherwise it passes
 * the container, the dialog and a style to AdLauncher. The close button shows a warning toast,
 * reports -2 through dispatchResult and then dismisses.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.R
import app.ui.binding.CameraHomeAdBinding
import app.share.prefs.ToastHelper
import app.lifecycle.support.LogHelper
import common.ads.banner.cache.BannerCacheManager
import app.ads.fullscreen.AdLauncher
import app.ad.camera.style.CameraAdStyle3
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o as StringDecoder
import o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o as ByteStringDecoder
import app.ui.base.BaseDialog

class CameraHomeAdDialog : BaseDialog() {

    private lateinit var binding: CameraHomeAdBinding

    /**
     * A transparent window background leaves the inflated layout as the dialog's visible surface.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.camera_home_ad_dialog, container, false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back-press cancel and outside-touch dismissal are off, so the dismiss calls below and
        // the key listener decide when the dialog closes.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        // Read only once. The load started below cannot change this local, so a dialog opened
        // without a cached ad still dismisses at once.
        val loadFinish = BannerCacheManager.getInstance().isPresent(ByteStringDecoder.OOOO0o(byteArrayOf(), 210))
        if (!loadFinish) {
            LogHelper.logWarning(ByteStringDecoder.OOOO0o(byteArrayOf(), 32), StringDecoder.oO00oOO0(byteArrayOf(), 57))
            BannerCacheManager.getInstance().loadAd(StringDecoder.oO00oOO0(byteArrayOf(), 96))
        }

        if (loadFinish) {
            AdLauncher.instance.showAd(StringDecoder.oO00oOO0(byteArrayOf(), 140),
                binding.adContainer,
                this,
                CameraAdStyle3(),
                { })
        }

        else {
            // The allowing-state-loss variant does not throw if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        // This runs after onCreateView, so the lateinit binding is set before listeners touch it.
        binding.closeButton.setOnClickListener {
            ToastHelper.showWarning()
            // -2 equals DialogInterface.BUTTON_NEGATIVE, the same code the wallpaper dialog sends
            // for its negative button.
            dispatchResult(-2)
            dismissAllowingStateLoss()

        }


    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
