/*
 * A button whose text size is a base size times a scale held by its AutoSizer. The sizer is
 * registered when the view attaches to a window, and its scale observable is unregistered from the
 * font size notifier on detach. Both steps are skipped in the layout editor.
 */
package app.widget6

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import common.support.kit.components.autosize.AutoSizer
import app.reader.config.FontSizeConfig

class AutoSizeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatButton(context, attrs, defStyleAttr) {

    @JvmField
    val autoSizer = AutoSizer(this, context, attrs, defStyleAttr)

    fun setBaseTextSize(r: Float) {
        autoSizer.also {
            it.baseTextSize = r
            it.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
            // Applies the scaled size at once: for example, a base of 14 with a scale of 1.2 gives
            // 16.8 sp.
            it.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, r * it.scale)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            autoSizer.registerWithActivity()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            FontSizeConfig.getInstance().getChangeNotifier().unregister(autoSizer.scaleObservable)
        }
    }
}
