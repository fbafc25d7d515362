/*
 * Shows a non-cancelable success dialog that plays a Lottie animation and shows an ad inside the
 * binding's container. onActivityCreated runs after onCreateView has set the binding. It turns off
 * cancel and outside touches, starts the animation, and passes the container, this dialog and a
 * new ADOPERATION to AdLauncher.showAd. The success button records a count in AdStatistics,
 * reports a click, and dismisses. The window background is made transparent.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.fullscreen.AdLauncher
import app.camera.compress.main.databinding.WallpaperAdSettingSuccessDialogBinding
import app.camera.compress.main.operation.ADOPERATION
import app.camera.compress.main.stats.AdStatistics
import app.ui.base.BaseDialog
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class WallpaperAdSuccessDialog : BaseDialog() {

    private lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperAdSettingSuccessDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener3())
        // The animation is chosen by a decoded asset name and starts playing at once.
        binding.lottieAnimationView.setAnimation(OOOO0o.oO00oOO0(byteArrayOf(), 36))
        binding.lottieAnimationView.playAnimation()
        //展示广告
        // The state callback only reads the state; no state needs handling here.
        AdLauncher.showAd(OOOO0o.oO00oOO0(byteArrayOf(), 218),binding.container,
            this,ADOPERATION(), { state -> state.ordinal })
        binding.success.setOnClickListener {
            AdStatistics.requestCount()
            // The success button reports BUTTON_NEGATIVE to click listeners, after the count has
            // been recorded.
            dispatchButtonClick(DialogInterface.BUTTON_NEGATIVE)
            // dismissAllowingStateLoss avoids an exception if the click arrives after state was
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        // A fully transparent window background lets only the inflated layout's own drawing show.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
