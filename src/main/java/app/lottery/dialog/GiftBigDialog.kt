/*
 * Shows a top-anchored gift dialog built by the companion factory, which puts the gold amount into
 * its arguments. When the activity is created, it reports an event, renders the amount, wires the
 * close and action buttons, loads an ad and starts a four-tick countdown. The button's layout
 * listener reads the overlay config once the button has a width. The countdown's disposable lives
 * from onActivityCreated to onDestroyView.
 */
package app.lottery.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.fullscreen.AdLauncher
import app.animation.overlay.LottieOverlayConfig
import com.app.lottery.libcommon.databinding.LibcommonFragmentGiftBigDialogBinding
import app.support.lazy.LazyFactory
import com.tracking.sdk.event.EventReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 大礼包弹窗。
 */
class GiftBigDialog : BaseLotteryDialog<ViewDataBinding>() {
    /**
     * ButtonLayoutListener reads this through value after the button's first layout.
     */
    val modelLazy = LazyFactory.create {
        LottieOverlayConfig()
    }
    /**
     * Null before onActivityCreated and after onDestroyView.
     */
    private var timerDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    var goldCount = 0f

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        LibcommonFragmentGiftBigDialogBinding.inflate(inflater, group, false)

    fun initView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 202))
        (binding as LibcommonFragmentGiftBigDialogBinding).goldView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
            this
        )
        // Stays 0 when arguments is null or lacks the key.
        goldCount = arguments?.getFloat(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 219), 0f
        ) ?: 0f
        // goldCount is a Float, so 5 renders as "+5.0元".
        val str = SpannableString("+${goldCount}元").apply {
            val index = indexOf(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 228))
            val span = AbsoluteSizeSpan(20, true)
            // Enlarges the text from the first match of the looked-up text to the end, at 20dp.
            setSpan(span, index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (binding as LibcommonFragmentGiftBigDialogBinding).amountText.text = str
        (binding as LibcommonFragmentGiftBigDialogBinding).closeView.setOnClickListener(DialogCloseClickListener(this))
        (binding as LibcommonFragmentGiftBigDialogBinding).actionButton.setOnClickListener(DismissClickListener(this))
        (binding as LibcommonFragmentGiftBigDialogBinding).actionButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        // Shows an ad in adContainer, routing callbacks to NewsAdBinding.
        AdLauncher.showAd(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 252),
            (binding as LibcommonFragmentGiftBigDialogBinding).adContainer,
            this,
            callback = NewsAdBinding(this)
        )
        (binding as LibcommonFragmentGiftBigDialogBinding).goldView.setGoldNum(goldCount)
        // Created only when absent; the interval below emits 0 to 3, the first at once, delivered
        // on the main thread.
        if (timerDisposable == null) {
            timerDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }
        // Ticks once per second, four times in total.
        timerDisposable?.add(
                io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownFunction(this, 4L))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown that is still ticking when the view goes.
        timerDisposable?.dispose()
        // A disposed container disposes anything added later, so clearing it lets the next
        // onActivityCreated make a new one.
        timerDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // A null dialog, window or attributes skips this.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    companion object FACTORY {
        init {
            // Return values are not used.
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 139)
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 87)
        }

        /** [newInstance] under the name the lottery wheel calls. */
        fun create(gold: Float) = newInstance(gold)

        /**
         * The framework keeps arguments across fragment recreation.
         */
        fun newInstance(gold: Float): GiftBigDialog = GiftBigDialog().apply {
            arguments =
                Bundle().apply {
                    putFloat(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 158), gold)
                }
        }
    }
}
