/*
 * Dialog registered with ARouter under a path that shows a cash amount, how much is left before a
 * maximum, and a progress bar. When the activity is created it reads money and maxMoney from the
 * arguments. It then builds an enlarged, coloured title and a subtitle with two highlighted
 * figures. It labels the confirm and close buttons, attaches their listeners and starts the
 * confirm button's animation. Last, it passes both values to the progress layout. onStop cancels
 * and clears that layout's animator.
 */
package app.ralnotix.money.dialog

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import app.cash.progress.CashProgressLayout

import app.logging.AppLogger
import app.config.store.ConfigChecker

import app.ralnotix.anim.startAnimation
import app.ralnotix.databinding.MoneyTaskBinding
import app.lottery.dialog.BaseLotteryDialog

import app.framework.core.base.common.global.ScreenUtils
import app.core.di.AppComponentHolder.baseAppComponent
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder

import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

import support.ui.metrics.density.DensityUtils

@Route(path = "/libcommon/ralnotix/fm/video/dialog")
class MoneyTaskDialog : BaseLotteryDialog<MoneyTaskBinding>() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 197)
            ByteStringDecoder.decode(byteArrayOf(), 99)
            ByteStringDecoder.decode(byteArrayOf(), 221)
        }
        const val DEFAULT_STATE = 0
    }

    /**
     * Both fields stay 0 when no arguments bundle is supplied.
     */
    @JvmField
    var money = 0.0f
    @JvmField
    var maxMoney = 0.0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding =
        MoneyTaskBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Bundle.getFloat returns 0f when the key is absent, so a missing value reads as zero.
            money = args.getFloat(ByteStringDecoder.decode(byteArrayOf(), 84))
            maxMoney = args.getFloat(ByteStringDecoder.decode(byteArrayOf(), 63))
        }
        AppLogger.log(ByteStringDecoder.decode(byteArrayOf(), 14))
        // Title: the formatted amount, enlarged and coloured
        val str = String.format(Locale.getDefault(), ByteStringDecoder.decode(byteArrayOf(), 120), money)
        // Since title equals str, indexOf yields 0 and the spans below cover the whole title.
        val title = str + ""
        val titleColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 187))
        val titleSpan = SpannableString(title)
        // Only a colour that parses to 0, fully transparent black, skips the styling.
        if (titleColor != 0) {
            val start = title.indexOf(str)
            if (start >= 0) {
                val end = str.length + start
                // The size is 63 dip because the second argument is true; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, end, 33)
                SpanHelper.applyColorSpan(titleColor, titleSpan, start, str.length + start, 33)
            }
        }
        binding.titleText.apply {
            text = titleSpan
        }

        // Subtitle: remaining amount and maximum, both highlighted
        val left = if (maxMoney >= money) maxMoney - money else 0f
        val dec = String.format(Locale.getDefault(), ByteStringDecoder.decode(byteArrayOf(), 181), left)
        // toInt truncates, so 9.9 is shown as 9; the same truncation feeds mMax below.
        val max = maxMoney.toInt().toString()
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 85, builder, dec)
        val tip = builder.append(ByteStringDecoder.decode(byteArrayOf(), 131)).append(max).append('元').toString()
        val highlightColor = Color.parseColor(OOOO0o.oO00oOO0(byteArrayOf(), 24))
        val subtitleSpan = SpannableString(tip)
        if (highlightColor != 0) {
            // Each part is coloured at its first occurrence, so a max that also appears earlier in
            // the text is coloured there. If dec is not found, the loop stops and max stays plain.
            for (part in arrayOf(dec, max)) {
                val start = tip.indexOf(part)
                if (start < 0) {
                    break
                }
                SpanHelper.applyColorSpan(highlightColor, subtitleSpan, start, part.length + start, 33)
            }
        }
        binding.subtitleText.apply {
            text = subtitleSpan
        }

        var buttonText = OOOO0o.oO00oOO0(byteArrayOf(), 215)
        // When the config check is off, the label is rebuilt through SpanHelper.buildDecoded
        // around the default text.
        if (!ConfigChecker.isEnabled()) {
            buttonText = SpanHelper.buildDecoded(byteArrayOf(), 2, StringBuilder(), buttonText)
        }
        binding.confirmButton.text = buttonText
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))

        binding.closeButton.setOnClickListener(CloseClickListener(this))

        binding.confirmButton.startAnimation(viewLifecycleOwner)

        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = maxMoney.toInt()
    }

    override fun onStop() {
        super.onStop()
        val progressLayout: CashProgressLayout = binding.progressLayout
        // Cancelling stops a running progress animation once the dialog is no longer visible.
        // Nulling the field drops the layout's reference to it.
        val animator: ValueAnimator? = progressLayout.animator
        animator?.cancel()
        progressLayout.animator = null
    }

    /**
     * Despite the name, this returns a pixel size: screen height minus 74 dp. For example, a 2000
     * px screen at density 3 gives 2000 − 222 = 1778.
     */
    override fun getThemeResId(): Int =
        ScreenUtils.getScreenHeight() - DensityUtils.dpToPx(baseAppComponent.context(), 74)

    /**
     * ColorDrawable(0) is fully transparent, so no background colour is drawn behind the dialog
     * content.
     */
    override fun getBackground(): Drawable = ColorDrawable(0)

    fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
