/*
 * Displays text whose size follows a shared font scale, using a TextScaler that is built in the
 * constructor. All three constructors lead to the three-argument one. The helper is registered
 * when the view is attached and its scaleObservable is removed from FontSizeConfig's fontScale
 * when the view is detached. Neither step runs in edit mode.
 */
package lqd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.text.StringDecoder
import app.reader.config.FontSizeConfig
import app.sdk.log.Logger
import app.ui.textscale.TextScaler

class AutoSizeTextView : AppCompatTextView {
    val helper: TextScaler

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 129)
        }
    }

    public constructor(context: Context) : this(context, null, 0)

    public constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    public constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        helper = TextScaler(this, context, attributeSet, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logError(StringDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 184))
        if (!isInEditMode) {
            helper.registerWithActivity()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.logError(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 243))
        if (!isInEditMode) {
            FontSizeConfig.get().fontScale.removeObserver(helper.scaleObservable)
        }
    }

    /**
     * The base size and unit are stored for later rescaling, and the scaled size is applied at
     * once; for example, a base of 16 with scale 1.25 gives 20 in the same unit as textSizeUnit.
     */
    fun setBaseTextSize(baseTextSize: Float) {
        helper.baseTextSize = baseTextSize
        helper.textSizeUnit = 2
        helper.textView.setTextSize(2, baseTextSize * helper.scale)
    }
}
