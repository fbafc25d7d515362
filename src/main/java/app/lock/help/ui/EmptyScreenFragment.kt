/*
 * Sets up the empty screen: after the help icon is laid out it shows a settings popup and binds
 * the ClockDisplay view model. It also feeds battery state to a ProgressObserver, pulses the tip
 * text while resumed and requests a banner for the ad container. loadContent puts a Lottie
 * composition into lottieView. Each step reads the binding, so it must run while the view exists.
 */
package app.lock.help.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ads.loader.view.BannerLoader
import app.ads.nativead.container.HostFactory
import app.base.fragment.BaseBindingFragment
import app.battery.receiver.BatteryMonitor
import app.clock.ClockDisplay
import app.lifecycle.wrapper.addObserver as addFullObserver
import app.common.ext.lazyFast
import app.core.LayoutRes
import app.core.databinding.EcLayoutEmptyScreenBinding
import app.files.ui.AppLog
import app.lifecycle.wrapper.FullLifecycleObserver
import app.lock.battery.charge.popup.PopupBuilder
import app.lottie.anim.LottieAnim
import app.lottie.anim.LottieAnimObservable
import app.strings.StringCipher
import app.ui.anim.PulseAnimator
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.experimental.xor
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class EmptyScreenFragment : BaseBindingFragment<EcLayoutEmptyScreenBinding>() {

    companion object {
        private val TAG = OOOO0o.oO00oOO0(byteArrayOf(), 210)
    }

    /**
     * Scoped to the activity, so this ClockDisplay instance is shared with other fragments of the
     * same activity and created on first access.
     */
    private val viewModel by lazyFast {
        ViewModelProvider(requireActivity()).get(ClockDisplay::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EcLayoutEmptyScreenBinding {
        return EcLayoutEmptyScreenBinding.inflate(inflater, container, false)
    }

    override fun onRetry() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AppLog.log(
            OOOO0o.oO00oOO0(byteArrayOf(), 165))
        val helpView = (binding as EcLayoutEmptyScreenBinding).helpIcon
        // post defers the popup until the help icon is attached and laid out; the context check
        // then skips it if the fragment was detached meanwhile.
        helpView.post {
            helpView?.apply {
                if (this@EmptyScreenFragment.context != null) {
                    PopupBuilder().apply {
                        focusable = false
                        context = requireContext()
                        anchorView = null
                        layoutRes = LayoutRes.cs__popupwindow_settings
                        outsideTouchable = true
                        viewBinder = SettingsPopupBinder(this@EmptyScreenFragment)
                        onDismissListener = ReenableOnDismissListener(helpView)
                        show()
                        // The click listener is set only after show() and gets this builder, so it
                        // can act on the same popup again.
                        helpView.setOnClickListener(HelpButtonListener(this, helpView))
                    }
                }
            }
        }

        (binding as EcLayoutEmptyScreenBinding).setViewModel(viewModel)

        // Tied to viewLifecycleOwner, so battery updates stop reaching the observer once the view
        // is destroyed.
        BatteryMonitor.batteryState.observe(
            viewLifecycleOwner,
            ProgressObserver(this)
        )

        // One animator serves the observer below: it starts on every resume and is cancelled when
        // the view lifecycle is destroyed.
        val animator = PulseAnimator().apply {
            durationMillis = 2800
        }
        viewLifecycleOwner.lifecycle.addFullObserver(object : FullLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onStart(owner: LifecycleOwner) {}
            override fun onStop(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {
                animator.start((binding as EcLayoutEmptyScreenBinding).tipText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // objectAnimator is nullable; the cancel is skipped when it is null.
                animator.objectAnimator?.cancel()
            }

        })

        // The ad unit id is built from bytes decoded in place with key 143 before the banner
        // request.
        val loader = BannerLoader.getInstance()
        // Decode the inline byte string
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 143)
        val adId = String(bytes)
        val adContainer = (binding as EcLayoutEmptyScreenBinding).adContainer
        loader.loadBanner(
            adId = adId,
            container = HostFactory.create(adContainer) ,
            owner = this,
            viewBinding = NewsAdBinding() ,
            onComplete = BannerLoadCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tipText = (binding as EcLayoutEmptyScreenBinding).tipText
        // onViewCreated runs before onActivityCreated, so this text is set before the pulse
        // animation targets tipText.
        tipText.text = StringCipher.decode(byteArrayOf(), 42)
    }

    override fun loadContent() {
        // Decode the inline byte string
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 32)
        // Only the first emission is used; errors are ignored, so a failed load leaves lottieView
        // without a composition.
        LottieAnimObservable(
            LottieAnim(
                String(bytes),
                ""
            )
        )
            .firstOrError()
            .subscribeBy(onError = {}, onSuccess = {
                (binding as EcLayoutEmptyScreenBinding).lottieView.composition = it
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
