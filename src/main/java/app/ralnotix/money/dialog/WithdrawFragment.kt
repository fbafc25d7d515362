/*
 * Shows a withdrawal dialog that reads a current amount and a maximum amount from its arguments
 * and fills the bound views from them. The whole-number part of the maximum is placed in a built
 * sentence, enlarged and colored. An info line is built around the app's label. The confirm
 * button's text depends on whether the current amount has reached the maximum. Both amounts are
 * also handed to the custom money view.
 */
package app.ralnotix.money.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.config.store.base.core.component.AdConfig
import app.core.di.AppComponentHolder
import app.logging.AppLogger
import app.lottery.dialog.BaseLotteryDialog
import app.ui.animation.ViewTransitionHelper
import app.ralnotix.lib.common.databinding.DialogWithdrawCashBinding
import app.strings.codec.StringCodec
import app.common.text.span.TextHelper
import common.ui.util.screen.ScreenUtils
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/ralnotix/fmt/withdraw")
class WithdrawFragment : BaseLotteryDialog<ViewDataBinding>() {
    override fun getBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun initData() {
    }

    override fun getThemeResId(): Int {

        val statusBarHeight = AdConfig.statusBarHeight()
        // Result is the status bar height minus the value ScreenUtils.dp gives for 74.
        return statusBarHeight - ScreenUtils.dp(AppComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.log(StringCodec.decode(byteArrayOf(), 149))
        // With no arguments, money and maxAmount keep their 0f defaults.
        arguments?.let {
            money = it.getFloat(StringCodec.decode(byteArrayOf(), 88))
            maxAmount = it.getFloat(OOOO0o.oO00oOO0(byteArrayOf(), 211))
        }
        val moneyString = StringBuilder().apply {
            // toInt truncates toward zero, so a maximum of 12.9 shows as "12".
            append("${maxAmount.toInt()}")
        }.toString()

        val fullTextBuilder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 251, fullTextBuilder, moneyString)
        val fullText = TextHelper.appendDecodedAndBuild(byteArrayOf(), 114, fullTextBuilder)

        // Only the first occurrence is found; -1 means the amount is absent and no span is applied
        // below.
        val startIndex = fullText.indexOf(moneyString)

        val colorCode = OOOO0o.oO00oOO0(byteArrayOf(), 123)
        // Color.parseColor throws IllegalArgumentException if the string is not a parsable color.
        val endColor = Color.parseColor(colorCode)

        val spannableString = SpannableString(fullText)

        // Enlarge and color the amount inside the text
        if (endColor != Color.TRANSPARENT) {
            val color = endColor
            spannableString.apply {
                if (color != 0) {
                    if (startIndex >= 0) {
                        // For example, startIndex 5 and moneyString "12" give endIdx 7, covering
                        // characters 5 and 6.
                        val endIdx = startIndex + moneyString.length

                        // The true flag makes 63 a dip size rather than pixels.
                        setSpan(
                            AbsoluteSizeSpan(63, true),
                            startIndex,
                            endIdx,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        TextHelper.setColorSpan(
                            color,
                            this,
                            startIndex,
                            startIndex + moneyString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }

        with(binding as DialogWithdrawCashBinding) {
            amountText.apply {
                text = spannableString
            }
        }

        val infoBuilder = StringBuilder().append(StringCodec.decode(byteArrayOf(), 223))
        // Any lookup failure, including a missing label resource, leaves the app name empty
        // instead of crashing the dialog.
        val applicationName = try {

            val packageManager = AppComponentHolder.baseAppComponent.context().packageManager
            val applicationInfo =
                packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 0).applicationInfo

            AppComponentHolder.baseAppComponent.context().resources.getString(applicationInfo.labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val infoMessage = TextHelper.appendSuffixAndBuild(byteArrayOf(), 56, infoBuilder.append(applicationName))

        with(binding as DialogWithdrawCashBinding) {
            infoText.apply {
                text = infoMessage
            }
        }

        with(binding as DialogWithdrawCashBinding) {
            confirmButton.apply {
                // Equality counts as reaching the maximum, so money 10 with maxAmount 10 takes the
                // first text.
                if (money >= maxAmount) {
                    text = OOOO0o.oO00oOO0(byteArrayOf(), 91)
                } else {
                    text = OOOO0o.oO00oOO0(byteArrayOf(), 100)
                }
                ViewTransitionHelper.animate(confirmButton, this@WithdrawFragment)


                setOnClickListener(
                    CopyClickListener(this@WithdrawFragment)
                )
            }
        }

        with(binding as DialogWithdrawCashBinding) {
            closeButton.setOnClickListener(ConfirmClickListener2(this@WithdrawFragment))
        }

        with(binding as DialogWithdrawCashBinding) {
            moneyView.apply {
                mMoney = money
                // The view receives the truncated maximum but the unrounded current amount.
                mMax = maxAmount.toInt()
            }
        }
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DialogWithdrawCashBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both amounts are overwritten in onActivityCreated only when arguments exist.
     */
    var money: Float = 0.00f
    var maxAmount: Float = 0.00f

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Runs once when the class is initialized; the returned values are discarded.
         */
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 185)
            StringCodec.decode(byteArrayOf(), 124)
            OOOO0o.oO00oOO0(byteArrayOf(), 73)
        }
    }
}
