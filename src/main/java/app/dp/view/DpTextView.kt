/*
 * A text view that forwards attach, detach and base text size to an AnimationHost delegate, and
 * shows its text bold while selected and normal otherwise.
 */
package app.dp.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import common.ui.widget.text.AnimationHost

class DpTextView : AppCompatTextView {

    @JvmField
    val delegate: AnimationHost

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        delegate = AnimationHost(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout previews in edit mode skip the delegate here and on detach, so attach and detach
        // calls stay paired.
        if (isInEditMode) return
        delegate.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return
        delegate.onDetached()
    }

    fun setBaseTextSize(baseTextSize: Float) {
        delegate.setBaseTextSize(baseTextSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Passing the current typeface keeps its family and changes only the style.
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
