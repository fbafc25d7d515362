/*
 * Shows the battery-charge lock screen and binds it to an activity-scoped ClockDisplay view model.
 * Setup happens in the view callbacks: onViewCreated sets the title, then onActivityCreated does
 * the rest. That includes a settings popup anchored to the FragmentState view, a title animation
 * tied to the view lifecycle, an optional child fragment from ConnectionHolder, an observer on
 * FragmentTabBinding.ActivityCreatedCoroutine, and an Rx chain delivering battery items on the
 * main thread.
 */
package app.lock.battery.charge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.connection.ConnectionHolder
import app.base.fragment.BaseBindingFragment
import app.core.data.battery.state.BatteryItemConsumer
import app.core.data.battery.state.BatteryItemMapper
import app.core.data.battery.state.BatteryItemTransform
import app.core.data.battery.state.FragmentTabBinding
import app.core.data.battery.state.ProgramBase
import app.effect.anim.AnimationOverlay
import app.lifecycle.wrapper.FullLifecycleObserver
import app.lifecycle.wrapper.addObserver
import app.scenes.impl.R
import app.scenes.impl.databinding.LockBatteryChargeFragmentLayoutBinding
import app.scenes.impl.ui.lock.battery.charge.popup.Builder
import app.scenes.impl.ui.lock.battery.stats.EventTracker
import app.clock.ClockDisplay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class BatteryChargeFragment : BaseBindingFragment<LockBatteryChargeFragmentLayoutBinding>() {

    companion object {
        init {
            // in-place decoding of an obfuscated string; the result is not used
            val bytes = byteArrayOf()
            app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 144)
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * The provider is keyed to the activity, so every fragment of the same activity gets this same
     * ClockDisplay instance. Being lazy, it is first built on use in onActivityCreated, when
     * requireActivity can no longer throw.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockDisplay::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LockBatteryChargeFragmentLayoutBinding {
        // The parent is passed only for layout params; attachToParent stays false because the
        // fragment manager adds the view itself.
        return LockBatteryChargeFragmentLayoutBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val settingsView = binding.FragmentState
        // Posting delays the popup until the view is attached and laid out, so the anchor has a
        // real position; the context check covers the fragment being detached before the runnable
        // runs.
        settingsView.post {
            if (settingsView != null) {
                if (context != null) {
                    // Because apply returns its receiver, the configured Builder itself, after
                    // show(), is what AnimationHost receives for later clicks.
                    Builder().apply {
                        dismissOnTouchOutside = false
                        context = requireContext()
                        contentView = null
                        layoutRes = R.layout.lsc__popupwindow_settings
                        focusable = true
                        listener = BaseDialogFragment(this@BatteryChargeFragment)
                        anchor = ViewAnchor(settingsView)
                        show()
                    }.also { dialog ->
                        settingsView.setOnClickListener(AnimationHost(dialog, settingsView))
                    }
                }
            }
        }

        binding.setClockDisplay(viewModel)

        // This scope follows the fragment, not its view, so refresh is cancelled only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.refresh()
        }

        val logger = EventTracker.get()
        // in-place decoding of an obfuscated string
        val bytes = byteArrayOf()
        app.util.text.codec.bytes.ByteDecoder.decodeInPlace(bytes, 173)
        logger.log(String(bytes, Charsets.UTF_8))

        AnimationOverlay().run {
            durationMillis = 2800
            // The animation restarts on every resume of the view lifecycle; animator may still be
            // null at destroy if it never started, hence the safe call.
            viewLifecycleOwner.lifecycle.addObserver(object : FullLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    start(binding.titleText)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    animator?.cancel()
                }
            })
        }

        // When open returns null no child fragment is added; otherwise it goes into R.id.container
        // under the given tag.
        ConnectionHolder.getInstance().open(
            0,
            OOOO0o.oO00oOO0(byteArrayOf(), 41)
        )?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.container, it, OOOO0o.oO00oOO0(byteArrayOf(), 113))
                .commit()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // if the fragment lives on.
        FragmentTabBinding.ActivityCreatedCoroutine.observe(viewLifecycleOwner,
            BatteryStateObserver(this)
        )

        // The io scheduler is the receiver, so this below means Schedulers.io(). Flowable.just(1)
        // emits one item, and the first subscribeOn is the one that applies.
        Schedulers.io().run {
            val source = Flowable.just(1)
                .flatMap(ProgramBase)
                .subscribeOn(this)
            source.toObservable()
                .flatMap(BatteryItemMapper)
                .map(BatteryItemTransform)
                .subscribeOn(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BatteryItemConsumer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onActivityCreated, so the title is set before the animation
        // can first start.
        binding.titleText.setText(OOOO0o.oO00oOO0(byteArrayOf(), 55))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onRelease() {

    }

    fun onReload() {

    }
}
