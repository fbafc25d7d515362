package app.scenes.anim.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.util.text.span.SpanHelper

/**
 *  Shows the tip label when the observed flag is set; otherwise hides the
 *  tip divider while the label is visible.
 */
class VisibilityObserver<T : Any?> constructor(
    fragment: ScenesAnimFragment,
) : Observer<Any?> {

    val fragment: ScenesAnimFragment

    init {
        this.fragment = fragment
    }

    override fun onChanged(data: Any?) {
        if (SpanHelper.isTrue(byteArrayOf(), 183, data as Boolean?)) {
            val tb: TextView = ScenesAnimFragment.bindingOf(fragment).tipBinding.tipText
            tb.visibility = (View.VISIBLE)
        } else {
            val tb: TextView = ScenesAnimFragment.bindingOf(fragment).tipBinding.tipText
            if (tb.visibility == View.VISIBLE) {
                ScenesAnimFragment.bindingOf(fragment).tipBinding.tipDivider.visibility = (View.INVISIBLE)
            }
        }
    }
}
