/*
 * Compound view that inflates a switch and a text label, seeds both from XML attributes and keeps
 * them in step with its two properties. Callers observe toggles through setSwitchListener.
 */
package lottery.residue

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.R.layout as LayoutRes
import app.R.styleable as StyleableRes
import app.R.id as ViewIdRes

/**剩余抽奖次数
 */
class ResidueDegreeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var switchView: SwitchCompat
    private var residueText: AppCompatTextView

    /**每次兌換抽奖次数*/
    var autoNum = 50
        set(value) {
            field = value
            // Negative counts are stored but leave the label as it was; for example, 50 shows the
            // prefix followed by 50.
            if (field >= 0) {
                residueText.text = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(ByteArray(0), 145) + field
            }
        }

    /**自动抽奖开关**/
    var autoLottery = true
        set(value) {
            field = value
            // This may fire a listener already registered via setSwitchListener if the checked
            // state changes; user toggles do not write back to this property.
            switchView.isChecked = field
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Passing this as root attaches the layout to this view, so the lookups below search its
        // children.
        val layout = View.inflate(context, LayoutRes.lottery_view_residue_degree, this)
        val a = context.obtainStyledAttributes(attrs, StyleableRes.ResidueDegreeView)

        // The views must be found before the property assignments below, because both setters
        // touch them.
        switchView = layout.findViewById(ViewIdRes.residue_degree_sv)
        residueText = layout.findViewById(ViewIdRes.residue_degree_tv)
        // 获取自定义属性值
        autoNum = a.getInt(StyleableRes.ResidueDegreeView_exchange_lottery_num, autoNum)
        autoLottery =
            a.getBoolean(StyleableRes.ResidueDegreeView_isAuto, autoLottery)
        // Recycle only after every attribute read; the TypedArray must not be used afterwards.
        a.recycle()
    }

    fun setSwitchListener(switchListener: CompoundButton.OnCheckedChangeListener?) {
        switchView.setOnCheckedChangeListener(switchListener)
    }

}
