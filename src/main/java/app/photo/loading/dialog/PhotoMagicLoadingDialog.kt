/*
 * Full-screen loading dialog that shows an ad, the image being scanned with a repeating scan-line
 * animation, and a progress bar. onActivityCreated wires everything up after createBinding has
 * stored the binding: it reads the arguments, starts the animations and observes
 * ShareDispatcher.listeners. A finished result sets resultArrived and calls completeLoading, which
 * dismisses only when no cancel was requested and both result flags are true. The back key is
 * swallowed, so leaving early goes through the back button, which sets cancelRequested and opens a
 * tips dialog.
 */
package app.photo.loading.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import app.camera.compress.ShareDispatcher
import app.ad.camera.style.CameraAdStyle
import com.app.photo.common.permission.SCANPERMISSION
import app.ui.dialog.MagicTipsDialog
import com.app.photo.loading.R
import app.databinding2.ResultBindingBase
import app.ads.fullscreen.AdLauncher
import com.app.photo.support.anim.progress.ObservingProgressAnimator
import app.core.di.AppComponentHolder
import com.ui.widget.common.dialog.BaseDialogFragment
import app.core.util.log.DownloadDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.stats.event.core.EventStats
import app.strings.StringCipher

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import common.ui.util.DensityUtils
import io.reactivex.rxjava3.kotlin.subscribeBy

import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0

class PhotoMagicLoadingDialog : BaseDialogFragment() {

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultBindingBase
    var appName: String = ""
    var imagePath: String = ""
    /**
     * Set by the back button; once true, completeLoading returns without dismissing.
     */
    var cancelRequested = false
    var resultArrived = false
    var resultReady = false

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 232)
            oO00oOO0(byteArrayOf(), 93)
        }

        /**
         * A getter, so forTag is called again on every access.
         */
        val tracker
            get() = DownloadDelegate.forTag(oO00oOO0(byteArrayOf(), 107))
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the dialog base class attaches the returned root itself;
        // also stores the binding before it is returned.
        return DataBindingUtil.inflate<ResultBindingBase>(inflater, R.layout.photo_magic_dialog_loading_result, group, false).also { binding = it }
    }

    override fun getDialogHeight(): Int = -1
    override fun getDialogWidth(): Int = -1

    override fun initData() {}

    fun completeLoading() {
        // All three conditions must hold, for example a finished result with resultReady still
        // false returns here and leaves the dialog open.
        if (cancelRequested || !resultArrived || !resultReady) return
        // The progress animation stops at 99, so the bar only shows full at this point.
        binding.scanProgress.setProgress(100)
        setResultCode(-3)
        dismissAllowingStateLoss()
    }

    fun configureDialog() {
        // Together with the key listener, which returns true for KEYCODE_BACK, this makes the back
        // button the only early exit.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    fun loadAd() {
        // The ad is rendered into contentFrame, and StateOrdinalCallback receives the ad's Role.
        AdLauncher.showAd(oO00oOO0(byteArrayOf(), 216), binding.contentFrame, this, CameraAdStyle(), StateOrdinalCallback)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        loadAd()
        SCANPERMISSION.instance.request()
        ShareDispatcher.loadManager.trackEvent(oO00oOO0(byteArrayOf(), 220))
        configureDialog()
        // Without arguments both fields keep their defaults; a missing app name key falls back to
        // the app_name resource.
        arguments?.let {
            imagePath = it.getString(StringCipher.decode(byteArrayOf(), 168), "")
            appName = it.getString(oO00oOO0(byteArrayOf(), 40), getString(R.string.app_name))
        }
        binding.adText.text = appName
        // Observed with the fragment as lifecycle owner; results that are not finished are
        // ignored.
        ShareDispatcher.listeners.observe(this) { result ->
            when {
                result?.isFinished() == true -> {
                    resultArrived = true
                    completeLoading()
                }
            }
        }

        // Center crop runs before the corner rounding, so the 115 dp radius, converted to pixels,
        // applies to the cropped image.
        Glide.with(binding.twoScanImage)
            .load(
                imagePath
            ).apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dp2px(AppComponentHolder.baseAppComponent.appContext(), 115)))
            ).into(binding.twoScanImage)

        // The scan line moves over the full image height, so wait until the image is laid out
        val target = binding.twoScanImage
        // When layout is done, the height is known and the animation can start at once.
        if (target.isLaidOut && !target.isLayoutRequested) {
            tracker.logEvent(oO00oOO0(byteArrayOf(), 97) + binding + StringCipher.decode(byteArrayOf(), 131))
            // Animates a property of firstScanImage from 0 to the image height in 800 ms,
            // restarting forever.
            ObjectAnimator.ofFloat(binding.firstScanImage, StringCipher.decode(byteArrayOf(), 97), 0f, binding.twoScanImage.height.toFloat())?.apply {
                duration = 800
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                start()
            }
        } else {
            target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                    // Removed on the first call, so later relayouts do not start extra infinite
                    // animators.
                    v.removeOnLayoutChangeListener(this)

                    tracker.logEvent(StringCipher.decode(byteArrayOf(), 245) + binding + StringCipher.decode(byteArrayOf(), 25))

                    val trans = ObjectAnimator.ofFloat(binding.firstScanImage, StringCipher.decode(byteArrayOf(), 1), 0f, binding.twoScanImage.height.toFloat())
                    trans?.duration = 800
                    trans?.repeatCount = ObjectAnimator.INFINITE
                    trans?.repeatMode = ObjectAnimator.RESTART
                    trans?.start()
                }
            })
        }
        // LiveData handed in by ObservingProgressAnimator is observed with the view lifecycle
        // owner, so the observer is dropped when the view is destroyed.
        val observeProgress = object : (MutableLiveData<*>) -> Unit {
            override fun invoke(liveData: MutableLiveData<*>) {
                liveData.observe(viewLifecycleOwner, ProgressObserver<Any?>(this@PhotoMagicLoadingDialog))
            }
        }
        // Fills the bar from 0 to 99 over 3000 ms; completeLoading sets the final 100.
        ObservingProgressAnimator(
            viewLifecycleOwner,
            observeProgress
        ).animate(binding.scanProgress, 3000L, 0f, 99f)
        binding.backButton.setOnClickListener {
            val eventStats = EventStats.instance
            eventStats.onEvent(oO00oOO0(byteArrayOf(), 228))
            ShareDispatcher.loadManager.trackEvent(oO00oOO0(byteArrayOf(), 57))
            val tips = getString(R.string.loading_back_tips_sub_title)
            eventStats.onEvent(oO00oOO0(byteArrayOf(), 195))
            // Set before the tips dialog opens, so a result arriving meanwhile cannot dismiss this
            // dialog.
            cancelRequested = true
            val tipsDialog = MagicTipsDialog.newInstance(tips, "")
            tipsDialog.showForResult(parentFragmentManager, oO00oOO0(byteArrayOf(), 99))
                .subscribeBy(onNext = DismissAction(this@PhotoMagicLoadingDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
