/*
 * Shows a red packet award dialog that ARouter can open by its route path, with a transparent
 * background and a height below the full screen. onActivityCreated copies money, amount and max
 * from the arguments into fields and then fills the DialogRedPacketBinding views. The title is
 * either a fixed decoded string or text that highlights the formatted money, desc runs a value
 * animation toward amount, and the amount label is built from max. It then wires the two buttons,
 * starts a loop animation and hands amount and max to progressLayout, whose animator onStop
 * cancels and clears.
 */
package app.ralnotix.money.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.component.ScreenHelper
import app.core.di.AppComponentHolder.baseAppComponent
import app.ui.animation.controller.ValueAnimatorController
import app.ralnotix.databinding.DialogRedPacketBinding
import app.ralnotix.ext.startLoopAnimation
import app.lottery.dialog.BaseLotteryDialog
import app.ralnotix.ui.settings.option.ProgressTrackerHolder
import app.util.ByteStringDecoder
import common.ui.util.DensityUtils
import app.text.StringDecoder

@Route(path = "/libcommon/ralnotix/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseLotteryDialog<ViewDataBinding>() {

    /**
     * These are set from arguments in onActivityCreated. They stay 0f, 0f and 0 when there is no
     * arguments Bundle or a key is missing, because getFloat and getInt return 0 in that case.
     */
    var money = 0f
    var amount = 0f
    var max = 0

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 155)
            StringDecoder.decode(byteArrayOf(), 39)
            StringDecoder.decode(byteArrayOf(), 139)
            StringDecoder.decode(byteArrayOf(), 18)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DialogRedPacketBinding.inflate(inflater, container, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * For example, on a 2000 px screen where dp2px returns 222, the dialog height is 1778 px.
     */
    override fun getDialogHeight(): Int {
        val screenHeight = ScreenHelper.getScreenHeight()

        // Screen height minus a fixed 74 unit offset
        return screenHeight - DensityUtils.dp2px(baseAppComponent.application(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            money = it.getFloat(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 240))
            amount = it.getFloat(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 92))
            max = it.getInt(StringDecoder.decode(byteArrayOf(), 70))
        }

        // This is an exact float match. Only a money value of exactly zero selects the fixed
        // title, and any other value, even 0.01f, takes the formatted branch.
        if (money == 0f) {
            getBinding<DialogRedPacketBinding>().run {
                title.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 115)
            }
        } else {
            val moneyText = ProgressTrackerHolder.getManager().formatValue(money)

            getBinding<DialogRedPacketBinding>().run {
                val text = ByteStringDecoder.appendDecoded(byteArrayOf(), 4, StringBuilder(), moneyText)
                val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 226))
                val spannable = SpannableString(text)
                // A parsed color of 0 skips both spans, so the title shows as plain text.
                // parseColor throws on a string it cannot parse.
                if (color != 0) {
                    // Highlight the formatted money inside the title
                    val start = text.indexOf(moneyText)
                    // indexOf returns -1 when the built text does not contain moneyText, and then
                    // no span is set. For text "ab12.5" and moneyText "12.5", start is 2 and both
                    // spans cover 2 to 6.
                    if (start >= 0) {
                        spannable.setSpan(
                            AbsoluteSizeSpan(15, true), start, start + moneyText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            BackgroundColorSpan(color), start, start + moneyText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                title.text = spannable
            }
        }

        getBinding<DialogRedPacketBinding>().desc.let {
            ValueAnimatorController(viewLifecycleOwner, AmountAnimationListener(this))
                .startAnimation(it, 1000L, 66.01f, amount)
        }

        // With max 50, the builder holds 满50 before finishDecoded produces the label text.
        getBinding<DialogRedPacketBinding>().amount.text =
            ByteStringDecoder.finishDecoded(byteArrayOf(), 211, StringBuilder().append('满').append(max))
        getBinding<DialogRedPacketBinding>().button.text = StringDecoder.decode(byteArrayOf(), 184)

        getBinding<DialogRedPacketBinding>().button.setOnClickListener(DismissClickListener(this))
        getBinding<DialogRedPacketBinding>().okButton.setOnClickListener(OkButtonClickListener(this))
        getBinding<DialogRedPacketBinding>().button.startLoopAnimation(this)

        // These are the same values held in the fields, so the progress view gets the amount that
        // desc animates toward and the max shown in the label.
        getBinding<DialogRedPacketBinding>().progressLayout.mMoney = amount
        getBinding<DialogRedPacketBinding>().progressLayout.mMax = max
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        // Cancelling and clearing the animator here stops it once the dialog is no longer visible.
        // When no animator is set, the cancel call is skipped.
        val progressLayout = getBinding<DialogRedPacketBinding>().progressLayout
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    override fun initData() {
    }
}
