package common.support.kit.components.autosize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.reader.config.FontSizeConfig

/**
 * Scales a text view's text with the app's font size setting ([FontSizeConfig.fontScale]): the base
 * size times the scale, again whenever the setting changes while the view's activity lives.
 */
class AutoSizer(val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    /** The size the scale applies to, in [textSizeUnit]; at first the view's own size. */
    var baseTextSize: Float = textView.textSize

    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX

    val scale: Float get() = FontSizeConfig.getInstance().fontScale.value ?: 1f

    val listener = Observer<Float> { textView.setTextSize(textSizeUnit, baseTextSize * it) }

    /** Follows the setting for as long as the activity that holds the view lives. */
    fun registerWithActivity() {
        var owner: Context? = textView.context
        while (owner is ContextWrapper && owner !is LifecycleOwner) owner = owner.baseContext
        if (owner is LifecycleOwner) FontSizeConfig.getInstance().fontScale.observe(owner, listener)
    }
}
