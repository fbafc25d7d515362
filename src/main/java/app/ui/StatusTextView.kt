/*
 * Text view that, under every constructor overload, fills itself with AppBootstrap.getLsn() and a
 * fixed text color.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.config.store.AppBootstrap
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 显示 AppBootstrap 提供的文本并设置文字颜色的控件。
 */
class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val lsn = AppBootstrap.getLsn()
        text = lsn
        // Color.parseColor throws IllegalArgumentException if the string is not a valid color.
        setTextColor(Color.parseColor(OOOO0o.oO00oOO0(byteArrayOf(), 124)))
    }
}
