/*
 * Text label showing AppBootstrap.lsn and a flag bit, colored from a decoded string when
 * constructed.
 */
package app.label

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.config.store.AppBootstrap
import app.text.StringDecoder

/**
 * 状态Label
 */

class StatusLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The flag is shown as 1 or 0, so lsn 5 with the flag on reads "5-1".
        text = "${AppBootstrap.lsn}-${if (AppBootstrap.isFlagEnabled()) 1 else 0}"

        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 242))

        setTextColor(color)
    }

}
