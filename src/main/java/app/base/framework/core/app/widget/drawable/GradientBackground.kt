package app.base.framework.core.app.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog window's background: a shape filled with [color]. */
class GradientBackground(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }
}
