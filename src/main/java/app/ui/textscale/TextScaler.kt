package app.ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.reader.config.FontSizeConfig

/**
 * Sizes an AutoSizeTextView's text as its base size times the app's font scale
 * ([FontSizeConfig.fontScale]), which it follows while its activity lives (also DpTextView's delegate).
 */
class TextScaler(val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    var baseTextSize: Float = textView.textSize
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    var scale: Float = 1f

    val scaleObservable = Observer<Float> { value ->
        scale = value
        textView.setTextSize(textSizeUnit, baseTextSize * value)
    }

    fun registerWithActivity() {
        var context = textView.context
        while (context !is LifecycleOwner && context is ContextWrapper) context = context.baseContext
        val fontScale = FontSizeConfig.get().fontScale
        if (context is LifecycleOwner) fontScale.observe(context, scaleObservable) else fontScale.observeForever(scaleObservable)
    }

    // The same under the names DpTextView calls (common.ui.widget.text.AnimationHost).
    fun onAttached() = registerWithActivity()

    fun onDetached() = FontSizeConfig.getInstance().getChangeNotifier().unregister(scaleObservable)

    /** A base size in sp, shown at the current scale (a JVM name apart from [baseTextSize]'s setter). */
    @JvmName("applyBaseTextSize")
    fun setBaseTextSize(size: Float) {
        baseTextSize = size
        textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textView.setTextSize(textSizeUnit, size * scale)
    }
}
