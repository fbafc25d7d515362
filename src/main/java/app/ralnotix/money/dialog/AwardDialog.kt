/*
 * Shows a reward dialog whose behaviour depends on type. In type 1 the close icon loads a rewarded
 * ad; on success it switches to type 2, adds amount times mode to ProgressTracker, and redraws the
 * amount and title. In type 2 the close icon only registers AwardRoleHandler and dismisses.
 * Arguments must be set before onActivityCreated, because amount and type are read there and every
 * later view update depends on them. Both closing paths report result -3 before dismissing.
 * ProgressTracker.instance is shared state, read for mode, the title value and the progress total.
 */
package app.ralnotix.money.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.schema.registry.Role
import app.base.util.kotlin.ext.delegate.LazyExt
import app.logging.AppLogger
import app.common.stats.event.toggle.FeatureToggle
import app.libcommon.ralnotix.money.R
import app.ads.fullscreen.AdLauncher
import app.libcommon.ralnotix.money.databinding.AwardDialogBinding
import app.lottery.dialog.BaseLotteryDialog
import app.libcommon.ralnotix.money.helper.AdEventObserver
import app.animation.overlay.ToastPresenter
import app.animation.overlay.UiEvent
import app.progress.tracker.ProgressTracker
import app.util.ByteStringDecoder
import app.common.text.span.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route
import common.ui.util.density.DensityUtil
import app.text.StringDecoder

@Route(path = "/libcommon/ralnotix/fm/award")
class AwardDialog : BaseLotteryDialog<AwardDialogBinding>() {

    /**
     * 奖励数额
     */
    private var amount: Float = 0f

    /**
     * 模式
     */
    private var type: Int = 1

    /**
     * Multiplier copied from ProgressTracker.instance.mode in onActivityCreated. The default 1
     * applies until then, and both updateAmount and the ad success path scale amount by it.
     */
    private var mode: Int = 1

    /**
     * Built from AwardModelFactory. Its value is first read inside the layout listener, where it
     * places the Lottie overlay over closeIcon.
     */
    private val  modelLazy = LazyExt.createLazy(AwardModelFactory);

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AwardDialogBinding {
        return AwardDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // Falls back to the current amount, 0, when the argument is missing.
            amount = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 79), amount)
            // A missing type means 1, the mode in which the close icon offers an ad.
            type = it.getInt(ByteStringDecoder.decode(byteArrayOf(), 176), 1);
        }

	    if (1 == type) {
		    AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 230))
	    } else {
            // In any other mode, ad state changes are logged by ActionEventHandler.
            AdEventObserver.observeState(ActionEventHandler)
	    }

        val manager = ProgressTracker.instance;
        mode = manager.mode

        val contentView: ConstraintLayout = binding.contentLayout
        contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself on its first call, so the overlay is added only
                // once, after layout has given closeIcon a real width.
                v.removeOnLayoutChangeListener(this)
                val imageWidth = binding.closeIcon.width;
                //计算出需要移动的x坐标
                val startX = imageWidth / 2 - DensityUtil.dp2px(requireActivity(), 40)
                // startX is half the icon width shifted left by 40dp. For example, if the icon is
                // 120px wide and 40dp converts to 80px, startX is 60 - 80 = -20. startY is a fixed
                // 10dp offset.
                val startY = DensityUtil.dp2px(requireActivity(), 10)
                //在指定位置加载动画
                modelLazy.value.addLottieOverlay(contentView, binding.closeIcon, startX, startY)
            }
        })
        binding.closeView.setOnClickListener {
            // The lambda reads type when it is called, not when it is registered, so after a
            // successful ad in this dialog it takes the type 2 branch.
            AdEventObserver.observeState { state: UiEvent ->
                if (1 == type) {
                    AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 137))
                } else {
                    when (state) {
                        UiEvent.START -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 230))
                        UiEvent.REWARD_DUE -> AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 161))
                        UiEvent.SUCCESS -> AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 186))
                        UiEvent.BLACK -> {
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (106 xor bytes[0].toInt()).toByte()
                            AppLogger.logEvent(String(bytes, Charsets.UTF_8))
                        }
                        else -> {}
                    }
                }
            }
            // Result -3 is also what the type 2 close icon reports.
            setResultAndDismiss(-3)
            dismissAllowingStateLoss();
        }
        ProgressTracker.instance.formatValue(amount * 2)
        // The countdown text shows its opened state only in type 2.
        setCountDownVisible(2 == type)
        updateAmount(false)
        ProgressTracker.instance.also {
            // ensureModel runs before value is read for the title, both here and after a
            // successful ad.
            it.ensureModel()
            setTitle(it.formatValue(it.value))
        }

        binding.closeIcon.setOnClickListener {
            if (2 == type) {
	            AdEventObserver.observeState(AwardRoleHandler)
                setResultAndDismiss(-3)
                dismissAllowingStateLoss();
            } else {
	            AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 24))
                // In type 1 the close icon loads a rewarded ad instead of closing, so the dialog
                // stays open until closeView is pressed.
                AdLauncher.loadAd(ByteStringDecoder.decode(byteArrayOf(), 161), childFragmentManager) { state: Role ->
                    when (state) {
                        Role.SUCCESS -> {
                            //1、变更状态 2、变更title 3、更新进度条
                            type = 2
                            setCountDownVisible(true)
                            // For example, amount 0.5 and mode 3 add 1.5 to the tracker's
                            // progress.
                            val globalAmount: Float = amount * mode
                            updateAmount(true)
                            ProgressTracker.instance.also {
                                it.ensureModel();
                                setTitle(it.formatValue(it.value))
                            }
                            ProgressTracker.instance.addProgress(globalAmount)
                        }
                        // A failed ad only shows a toast anchored at closeIcon. Type stays 1, so
                        // the user can try again.
                        Role.FAILED -> ToastPresenter.showToast(getString(R.string.get_award_err), binding.closeIcon)
                        else -> {}
                    }
                }
            }
        }

		// Loads an ad into adContainer with an empty callback, whatever the type.
		AdLauncher.showAd(StringDecoder.decode(byteArrayOf(), 93), binding.adContainer, this) { }
    }

    override fun onDestroyView() {
        val closeView = binding.closeView
        // Cancels the close view's countdown timer and clears the field before the view is torn
        // down.
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    fun setTitle(title: String) {
        binding.titleView.text = "${StringDecoder.decode(byteArrayOf(), 17)}$title"
    }

    private fun updateAmount(openState: Boolean) {
        // globalAmount is amount times mode in type 1 and plain amount otherwise, and openState
        // forces the multiplied value. For example, with amount 0.5 and mode 2, type 1 shows 1.0,
        // type 2 before an ad shows 0.5, and after a successful ad it shows 1.0 (all before
        // formatting).
        val globalAmount: String = if (1 == type) ProgressTracker.instance.formatValue(amount * mode) else ProgressTracker.instance.formatValue(amount)
        val realAmount: String = if (openState) ProgressTracker.instance.formatValue(amount * mode) else globalAmount
        binding.amountLabel.visibility = if (1 == type) View.VISIBLE else View.GONE
        // amountLabel shows the raw Float amount, while amountText uses the formatValue output.
        binding.amountLabel.text = "${StringDecoder.decode(byteArrayOf(), 59)}$amount"
        val text = "${if (1 == type) ByteStringDecoder.decode(byteArrayOf(), 132) else ByteStringDecoder.decode(byteArrayOf(), 2)}${realAmount}元"

        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 218))
        val spannable = SpannableString(text)
        // parseColor yields 0 only for fully transparent black, and in that case no size or color
        // span is applied.
        if (color != 0) {
            // Styles the first occurrence of realAmount at 39dip. If the prefix contained the same
            // characters, that earlier match would be styled instead.
            val start = text.indexOf(realAmount)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, realAmount.length + start, 33)
                TextHelper.setColorSpan(color, spannable, start, realAmount.length + start, 33)
            }
        }
        binding.amountText.text = spannable
    }

    private fun setCountDownVisible(visible: Boolean) {
        // The visible state replaces the text and removes all compound drawables, while the hidden
        // state keeps any existing drawables.
        if (visible) {
            binding.countDownText.text = StringDecoder.decode(byteArrayOf(), 157)
            binding.countDownText.setCompoundDrawables(null, null, null, null)
        } else {
            var text = StringDecoder.decode(byteArrayOf(), 143)
            // When FeatureToggle is off, TextHelper appends extra decoded text to the hidden-state
            // text.
            if (!FeatureToggle.isEnabled()) {
                text = TextHelper.appendDecoded(byteArrayOf(), 2, StringBuilder(), text)
            }
            binding.countDownText.text = text
        }
    }

	override fun initData() {

	}

    companion object {
        /**
         * Runs once when the companion is initialized, and the decoded results are discarded.
         */
        init {
            // 预先解码字符串
            StringDecoder.decode(byteArrayOf(), 221)
            StringDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 111)
        }
    }
}
