/*
 * Fills its whole bounds with one paint, so the host sets the width and the intrinsic height sets
 * the line's thickness. Colour, alpha and colour filter all change that one shared paint.
 */
package app.uikit.core.view.shape.drawable.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A list divider: a line [height] pixels high in [color]. */
class DividerDrawable(private val height: Int) : Drawable() {

    private val paint = Paint()

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            // Asks the host to redraw so the new colour shows at once.
            invalidateSelf()
        }

    override fun getIntrinsicHeight(): Int = height

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
