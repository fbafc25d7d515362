/*
 * Shows a red-packet dialog whose countdown length comes in as a fragment argument and defaults to
 * 5 seconds. When the activity is created, it reports a close event and reads that argument. It
 * then starts a one-second interval that reveals the close button, wires the confirm and close
 * buttons, and builds the content text with one enlarged character. The interval subscription is
 * held in a CompositeDisposable, which onDestroyView disposes and clears, so a recreated view
 * starts a fresh one.
 */
package app.lottery.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.common.util.LocaleUtils
import app.lottery.databinding.LibcommonFragmentLotteryRedPacketBinding
import app.lottery.report.LotteryReporter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * 红包弹窗
 */
class LotteryRedPacketFragment : BaseLotteryDialog<ViewDataBinding>() {
    /**
     * Holds the countdown subscription. It is null before onActivityCreated and again after
     * onDestroyView.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * The value 5 stays in effect when there are no arguments or the key is absent.
     */
    private var countdownSeconds = 5

    companion object Factory {
        /** The companion under the name the lottery wheel reaches it by. */
        val factory: Factory get() = this

        fun create(countdownSeconds: Int) = newInstance(countdownSeconds)

        /**
         * 创建一个实例
         */
        fun newInstance(countdownSeconds: Int) = LotteryRedPacketFragment().apply {
            arguments = Bundle().apply {
                // Storing the count in the arguments Bundle lets it survive fragment recreation.
                putInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 19), countdownSeconds)
            }
        }
    }

    override fun getBackground(): Drawable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        LibcommonFragmentLotteryRedPacketBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LotteryReporter.reportClose()
        // 解析倒计时秒数
        countdownSeconds = arguments?.getInt(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 21), 5) ?: 5
        // 初始化倒计时
        disposable = disposable ?: CompositeDisposable()
        disposable?.run {
            // 倒计时结束前一秒显示关闭按钮
            val tickCount = 4L
            // The interval emits 0 immediately, then 1, 2 and 3 a second apart, and take(4) stops
            // it after 3. The close button therefore appears about 3 seconds in, whatever
            // countdownSeconds holds.
            add(Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(tickCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        if (it == tickCount - 1L) {
                            (binding as LibcommonFragmentLotteryRedPacketBinding).ivClose.run {
                                visibility = View.VISIBLE
                            }
                        }
                    }))
        }
        // 设置点击事件
        (binding as LibcommonFragmentLotteryRedPacketBinding).apply {
            tvConfirm.setOnClickListener(ConfirmClickListener(this@LotteryRedPacketFragment))
            ivClose.setOnClickListener(CloseClickListener(this@LotteryRedPacketFragment))
            // The text is a prefix built at runtime, followed by the countdown number.
            var text = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 92) + countdownSeconds + ""
            // For a non-default locale, the text is rebuilt by a helper that is given a fresh
            // StringBuilder and the current text.
            if (!LocaleUtils.isDefaultLocale()) {
                val builder = StringBuilder()
                text = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO00oO(byteArrayOf(), 2, builder, text)
            }
            val spannable = SpannableString(text)
            // If the marker is missing, indexOf returns -1 and the span below covers the first
            // character. If the marker sits at index 6, character 7 is enlarged. If the marker is
            // the last character, the span end runs past the text and setSpan throws.
            val index = spannable.indexOf(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 191))
            // The size is 54 in dip units, because the second argument is true.
            val span = AbsoluteSizeSpan(54, true)
            spannable.setSpan(span, index + 1, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent.text = spannable
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 销毁倒数
        disposable?.dispose()
        // Clearing the field lets the next onActivityCreated create a new CompositeDisposable,
        // since a disposed one would immediately dispose anything added later.
        disposable = null
    }
}
