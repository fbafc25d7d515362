/*
 * A RelativeLayout that inflates a data-bound seek bar layout and exposes its state as observable
 * fields that the layout reads. Setting mMoney stores the amount, updates mProgress and animates
 * from zero up to that amount through a tooltip updater. Setting mMax builds the max label and
 * mMaxProgress from whatever mMoney holds at that moment, so a later mMoney change leaves the
 * label as it was.
 */
package app.cash.progress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.common.lib.base.R
import app.ui.progress.ProgressTooltipUpdater
import com.common.lib.base.databinding.SeekBarViews
import app.progress.tracker.ProgressTracker

class CashProgressLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the running count-up animation so that a new amount can end the previous one.
     */
    var animator: ValueAnimator? = null

    lateinit var binding: SeekBarViews

    var mMode = ObservableField(0)

    var mProgress = ObservableField(0)

    var mMax: Int = 100
        set(value) {
            // Formats the remaining amount; for example, mMax 100 with mMoney 20 formats 80.
            val s = ProgressTracker.getInstance().formatValue(value - mMoney)
            val builder = StringBuilder()
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO00oo0(byteArrayOf(), 59, builder, s)
            sMAX.set(builder.append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 50)).toString())
            // The bar's upper limit is 30 below the value, so 100 gives 70.
            mMaxProgress.set(value - 30)
        }

    var sMAX = ObservableField<String>()

    var mMaxProgress = ObservableField(0)

    var mMoney: Float = 0f
        set(value) {
            field = value
            // Fractions are truncated, so 12.7 shows progress 12.
            mProgress.set(value.toInt())
            val money = field.toInt()

            // Ending the old animation jumps it to its final value before it is replaced.
            animator?.end()

            //从0动画到当前金额
            if (money > 0) {
                animator = ValueAnimator.ofInt(0, money)
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(ProgressTooltipUpdater(this@CashProgressLayout))
                    start()
                }
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = DataBindingUtil.inflate<SeekBarViews>(
            LayoutInflater.from(this.context),
            R.layout.libcommon_layout_cash_progress,
            this@CashProgressLayout,
            true
        )
        // Hands this view to the binding so that layout expressions can read its observable
        // fields.
        binding.setView(this@CashProgressLayout)

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            // Mode defaults to 0 when the attribute is absent; any failure is only printed and
            // keeps that default.
            mMode.set(typedArray.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle() //记得回收
        }
    }

    /**
     * Positioning is left entirely to RelativeLayout.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {


        super.onLayout(changed, l, t, r, b)

    }


}
