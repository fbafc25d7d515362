/*
 * Builds and runs an award dialog that shows a gold amount, a quantity taken from ProgressTracker
 * and a confirm button that starts a rewarded ad. The companion builds the fragment with the
 * amount stored in its arguments, and onActivityCreated reads that amount back. onActivityCreated
 * then starts a four-tick countdown, logs events according to TransitionStateHolder.playState, and
 * wires the close button, the confirm button and a banner ad. Rewarded and closed ad results go
 * into pendingActions instead of running at once. onDestroyView disposes the countdown, and
 * onStart sizes the dialog window and pins it to the top.
 */
package app.lottery.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.fullscreen.AdLauncher
import app.animation.overlay.LottieOverlayConfig
import app.animation.overlay.TipPopup
import app.animation.overlay.TransitionStateHolder
import app.base.ui.ActionQueue
import app.base.ui.AdConfig
import app.logging.AppLogger
import app.config.store.feature.FeatureSwitch
import app.lottery.R
import app.lottery.databinding.AwardDialogBinding
import app.progress.tracker.ProgressTracker
import app.reporting.EventReporter
import app.schema.registry.Role
import app.strings.StringCipher
import app.text.StringDecoder
import app.text.TextConcat
import app.ui.animation.DimensionUtil
import app.ui.animation.animate
import app.ui.animation.formatWithUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AwardDialogFragment : BaseLotteryDialog<AwardDialogBinding>() {
    /**
     * Nullable so onDestroyView can dispose and drop it, and a later onActivityCreated can build a
     * fresh one.
     */
    private var countdownDisposable: CompositeDisposable? = null
    private val pendingActions = ActionQueue(this)
    var goldAmount = 0F
    /**
     * The default of 1 only lasts until onActivityCreated overwrites it with ProgressTracker's
     * index.
     */
    var quantity = 1
    /**
     * Created on first use, then reused as the same overlay config for the rest of this fragment's
     * life.
     */
    private val viewModelLazy by lazy { LottieOverlayConfig() }

    // == 创建 Binding 实例 ==
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AwardDialogBinding {
        return AwardDialogBinding.inflate(
            inflater,
            container,
            false
        )
    }
    // == View 初始化逻辑 ==
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stores this fragment under the androidx view-tree lifecycle-owner tag, so lifecycle
        // lookups that start from goldNumView resolve to it.
        binding.goldNumView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
            this
        )
        // Falls back to 0 when there are no arguments or the key is absent, so the dialog still
        // shows a zero amount.
        goldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 184), 0F) ?: 0F
        // Recreated only when missing; after onDestroyView nulls it, a rebuilt view gets a new
        // container instead of a disposed one.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // The timer emits 0, 1, 2 and 3 at 0, 1, 2 and 3 seconds, so take(4) gives exactly four
        // ticks. Each tick is delivered on the main thread to CountdownVisibilityFunction.
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = CountdownVisibilityFunction(this, 4L)
                )
        )
        // Logs the dialog opening under one of two event names, chosen by the current play state;
        // NONE and any other state log nothing.
        when (TransitionStateHolder.playState) {
            TransitionStateHolder.PlayState.OpenEventReport -> {
                AppLogger.instance.logEvent(
                    StringDecoder.decode(byteArrayOf(), 93)
                )
            }

            TransitionStateHolder.PlayState.CloseEventReport -> {
                AppLogger.instance.logEvent(
                    StringDecoder.decode(byteArrayOf(), 154)
                )
            }

            TransitionStateHolder.PlayState.NONE -> {}
            else -> {}
        }
        // The close button starts hidden. Its click reports BUTTON_NEGATIVE through
        // dispatchResult, then dismisses with state loss allowed, so a click after state is saved
        // does not throw.
        binding.closeButton.apply {
            this.visibility = View.GONE
            this.setOnClickListener {
                dispatchResult(Dialog.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
        val progressTracker = ProgressTracker.getInstance()
        quantity = progressTracker.index
        binding.quantityText.text = "${quantity}"
        // The total is the quantity times the per-unit amount, for example 3 × 1.5 = 4.5.
        val sumValue = quantity * goldAmount
        ProgressTracker.getInstance().formatValue(sumValue)
        binding.goldAmountText.text =
            StringDecoder.decode(byteArrayOf(), 161) + goldAmount.formatWithUnit(2 ) + ""
        val startValue = goldAmount
        binding.goldNumView.setGoldNum(startValue)
        // 根据确认按钮的宽度定位动画层
        binding.confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removes itself on the first layout pass, so the overlay is added only once even
                // if the button is laid out again.
                v.removeOnLayoutChangeListener(this)
                // Horizontal offset is half the button width minus 40 dp. For a 300 px button
                // where 40 dp converts to 80 px, that gives 150 − 80 = 70 px.
                val generateLaunchReportGroupStage1 =
                    (binding.confirmButton.width / 2) - DimensionUtil.dpToPx(requireActivity(), 40)
                val offsetY = DimensionUtil.dpToPx(requireActivity(), 10)
                viewModelLazy.addLottieOverlay(
                    binding.contentLayout,
                    binding.confirmButton,
                    generateLaunchReportGroupStage1,
                    offsetY
                )
            }
        })
        var confirmText = getString(R.string.libcommon_dialog_award_tx)
        // When the feature switch is off, the label is run through TextConcat together with the
        // original resource text.
        if (!FeatureSwitch.isEnabled()) {
            confirmText = TextConcat.decodeAndJoin(byteArrayOf(), 2, StringBuilder(), confirmText)
        }
        binding.confirmButton.text = confirmText
        binding.confirmButton.animate(viewLifecycleOwner)
        binding.confirmButton.apply {
            this.setOnClickListener {
                // Disabled at once so repeated taps cannot start several ads; only the FAILED
                // branch turns it back on.
                binding.confirmButton.isEnabled = false
                when (TransitionStateHolder.playState) {
                    TransitionStateHolder.PlayState.OpenEventReport -> {
                        AppLogger.instance.logEvent(StringDecoder.decode(byteArrayOf(), 60))
                    }

                    TransitionStateHolder.PlayState.CloseEventReport -> {
                        AppLogger.instance.logEvent(StringCipher.decode(byteArrayOf(), 124))
                    }

                    TransitionStateHolder.PlayState.NONE -> {}
                    else -> {}
                }
                // The ad is hosted in childFragmentManager, so it is tied to this dialog's
                // fragment lifecycle.
                AdLauncher.instance.showRewardAd(
                    type = StringDecoder.decode(byteArrayOf(), 220),
                    fm = childFragmentManager,
                    AdEventListener = {
                        when (it) {
                            Role.SHOWN -> {
                                // The play state is checked after reportTransition, so the SHOWN
                                // event is logged only if the state is OpenEventReport at that
                                // point.
                                TransitionStateHolder.reportTransition()
                                if (TransitionStateHolder.playState == TransitionStateHolder.PlayState.OpenEventReport) {
                                    AppLogger.instance.logEvent(StringDecoder.decode(byteArrayOf(), 102))
                                }
                            }
                            // Reward and close outcomes are queued on pendingActions, which was
                            // built with this fragment, instead of touching the dialog straight
                            // from the ad callback.
                            Role.REWARDED -> pendingActions.enqueue(OnRewardedAction(this@AwardDialogFragment))
                            Role.CLOSED -> pendingActions.enqueue(OnClosedAction(this@AwardDialogFragment))
                            Role.FAILED -> {
                                TipPopup.show(
                                    getString(R.string.get_award_err),
                                    this@AwardDialogFragment.binding.confirmButton
                                )
                                // The user may ask again
                                this@AwardDialogFragment.binding.confirmButton.isEnabled = true
                            }

                            else -> {
                            }
                        }
                    }
                )
            }
        }
        // The banner fills adContainer with this fragment passed as owner; only its LOADED state
        // triggers reporting, chosen by the play state.
        AdLauncher.instance.showBannerAd(
            StringDecoder.decode(byteArrayOf(), 134),
            binding.adContainer,
            this,
            stateChangeListener = {
                when (it) {
                    Role.LOADED -> {
                        when (TransitionStateHolder.playState) {
                            TransitionStateHolder.PlayState.OpenEventReport -> EventReporter.reportOpen()
                            TransitionStateHolder.PlayState.CloseEventReport ->
                                AppLogger.instance.logEvent(StringCipher.decode(byteArrayOf(), 202))
                            TransitionStateHolder.PlayState.NONE -> {}
                            else -> {}
                        }
                    }

                    else -> {
                    }
                }
            }
        )
    }

    companion object {
        init {
            // 调用解码器，结果不使用
            StringCipher.decode(byteArrayOf(), 244)
            StringCipher.decode(byteArrayOf(), 69)
        }

        /** The companion under the name the lottery wheel reaches it by. */
        val FACTORY: Companion get() = this

        /**
         * Same as generateInitProgress; both return a fragment whose arguments already hold the
         * amount.
         */
        fun create(goldAmount: Float) = generateInitProgress(goldAmount)

        // 创建对话框实例并设置初始值
        fun generateInitProgress(goldAmount: Float): AwardDialogFragment {
            // Arguments travel in a Bundle, so the amount is available again when
            // onActivityCreated runs.
            val args = Bundle().apply { putFloat(StringDecoder.decode(byteArrayOf(), 129), goldAmount) }
            return AwardDialogFragment().apply { arguments = args }
        }
    }

    /**
     * Does nothing here; all setup happens in onActivityCreated.
     */
    override fun initData() {
    }

    // == View 销毁逻辑 ==
    override fun onDestroyView() {
        super.onDestroyView() // 调用父组件清理逻辑
        countdownDisposable?.dispose() // 取消倒计时订阅
        countdownDisposable = null // 释放订阅资源
    }

    // == 设置布局参数 ==
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window exists, so the width and height from
        // AdConfig and the TOP gravity apply to the shown window.
        dialog?.window?.setLayout(AdConfig.layoutWidth(), AdConfig.layoutHeight())
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
