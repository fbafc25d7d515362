/*
 * Shows a dialog pinned to the top of the screen that counts down before offering a confirm
 * button, loads an ad into its container and logs analytics events. onActivityCreated does all the
 * wiring: it hides the confirm button, starts an Rx interval held in the countdown container,
 * requests the ad and sets the click handlers. Confirm and close both report result -2 and then
 * dismiss. onDestroyView disposes the countdown and clears the field, so a later view starts a
 * fresh one.
 */
package app.lottery.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.schema.registry.Role
import app.logging.AppLogger
import app.ads.fullscreen.AdLauncher
import app.lottery.lib.common.databinding.WrongTipsBinding
import app.util.kotlin.collections.maps.params.paramsOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WrongTipsDialogFragment : BaseLotteryDialog<WrongTipsBinding>() {
    /**
     * Holds the countdown subscription. It is created lazily and nulled when the view is
     * destroyed.
     */
    var countdown: CompositeDisposable? = null
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WrongTipsBinding {
        return WrongTipsBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The button stays hidden until the countdown ends, so the user cannot confirm at once.
        binding.confirmButton.visibility = View.GONE
        // A disposed CompositeDisposable immediately disposes anything added to it, so a new one
        // is needed after onDestroyView.
        if (countdown == null) {
            countdown = CompositeDisposable()
        }
        // Counts down once per second, then reveals the confirm button.
        countdown?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { time ->
                    binding.countdownText.text = "${4L - time - 1L}"
                    if (time == 4L - 1L) {
                        // Ticks 0 to 3 show 3, 2, 1, 0. On tick 3, about three seconds in, the 0
                        // is blanked and the button appears.
                        binding.countdownText.text = ""
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                })
        )

        // Logs an event with one key-value parameter each time the view is set up.
        AppLogger.logEvent(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 205),
            paramsOf(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 226) to
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 48)
            )
        )

        // The callback logs a second event only when the ad reports Role.LOADED. Other events are
        // ignored.
        AdLauncher.showAd(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 199),
            binding.adContainer,
            this
        ) { event ->
            if (event == Role.LOADED) {
                AppLogger.logEvent(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 79),
                    paramsOf(
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 129) to
                            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 35)
                    )
                )
            }
        }

        binding.confirmButton.setOnClickListener {
            AppLogger.logEvent(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 191),
                paramsOf(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 234) to
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 49)
                )
            )
            // Close reports the same result, so callers cannot tell the two buttons apart.
            setResult(-2)
            // Allows dismissal even after the host's state has been saved, rather than throwing.
            dismissAllowingStateLoss()
        }

        binding.closeButton.setOnClickListener {
            AppLogger.logEvent(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 233),
                paramsOf(
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 142) to
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 106)
                )
            )
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the interval so it does not write to the binding after the view is gone.
        countdown?.dispose()
        countdown = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * Nothing is loaded here. All setup happens in onActivityCreated.
     */
    override fun initData() {
    }

    companion object {
        init {
            // Runs once, when the class is first initialized.
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 102)
        }
    }
}
