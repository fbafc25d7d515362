/*
 * Shows a red-packet success dialog with an amount passed in through its arguments. The amount is
 * shown as a plus-prefixed text with part of it enlarged, and it is also passed to a gold view.
 * Both buttons close the dialog with result -2. A four-tick, one-second interval delivers ticks to
 * a countdown listener on the main thread. That subscription lives in a composite disposable that
 * onActivityCreated creates and onDestroyView disposes, so ticks stop once the view is gone.
 */
package app.lottery.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.ByteStringDecoder
import app.lottery.R
import app.lottery.databinding.LotteryRedPacketSucBinding
import app.reporting.EventReporter
import app.text.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment2 : BaseLotteryDialog<ViewDataBinding>() {
    companion object {
        /** The companion under the name the lottery wheel reaches it by. */
        val factory: Companion get() = this

        fun create(amount: Float) = newInstance(amount)

        /**
         * Puts the amount in the argument bundle under a key decoded from bytes; onActivityCreated
         * reads it back with its own decoded key and falls back to 0 when it is absent.
         */
        fun newInstance(amount: Float): LotteryRedPacketFragment2 {
            val bundle = Bundle().apply { putFloat(ByteStringDecoder.decode(byteArrayOf(), 48), amount) }
            return LotteryRedPacketFragment2().apply { setArguments(bundle) }
        }
    }

    /**
     * Holds the countdown subscription; it is null before onActivityCreated and again after
     * onDestroyView.
     */
    var mDisposable: CompositeDisposable? = null
    var goldAmount: Float = 0f
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<LotteryRedPacketSucBinding>(
            inflater,
            R.layout.libcommon_fragment_lottery_red_packet_suc,
            container,
            false,
            null
        )
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as LotteryRedPacketSucBinding).goldView.setTag(R.id.view_tree_lifecycle_owner, this)
        EventReporter.reportClose()
        val arguments: Bundle? = getArguments()
        goldAmount = if (arguments != null) arguments.getFloat(ByteStringDecoder.decode(byteArrayOf(), 0), 0f) else 0f
        // For an amount of 5 the text is "+5.0元", because a Float is appended with its decimal
        // part.
        val spannableString = SpannableString(
            java.lang.StringBuilder().append('+').append(goldAmount).append(
                '元').toString()
        )
        val start = spannableString.indexOf(StringDecoder.decode(byteArrayOf(), 58))
        // Sets a 20dp size from start to the end of the text; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
        // so text inserted at either edge is not enlarged.
        spannableString.setSpan(AbsoluteSizeSpan(20, true), start, spannableString.length, 33)
        (binding as LotteryRedPacketSucBinding).amountText.setText(spannableString)
        (binding as LotteryRedPacketSucBinding).confirmButton.setOnClickListener(FragmentDismissListener(this))
        (binding as LotteryRedPacketSucBinding).closeButton.setOnClickListener(FragmentCloseListener(this))
        (binding as LotteryRedPacketSucBinding).goldView.setGoldNum(goldAmount)
        // Builds the composite only when none exists, because onDestroyView resets it to null
        // after disposing it.
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        // The interval emits 0, 1, 2 and 3, the first at once and each of the others a second
        // later; take(4) then completes the stream.
        mDisposable?.let {
            it.add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(4L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CountdownTickListener(this, 4L))
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing cancels any ticks still pending. The null reset lets a later onActivityCreated
        // build a fresh composite, since a disposed one would also dispose anything added to it.
        mDisposable?.let { it.dispose() }
        mDisposable = null
    }

}
