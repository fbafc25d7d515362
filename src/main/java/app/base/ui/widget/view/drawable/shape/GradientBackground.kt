package app.base.ui.widget.view.drawable.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A dialog's background: white, its corners rounded by [radiusDp]. */
class GradientBackground(context: Context?, radiusDp: Int) : GradientDrawable() {
    init {
        setColor(Color.WHITE)
        cornerRadius = radiusDp * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
