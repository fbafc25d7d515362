package app.ui.decor

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A list divider [px] pixels high that draws [drawable] (written from its caller, the WeChat/QQ
 * page's junk list, which gives DividerItemDecoration a 1 dp line of its divider colour).
 */
class DividerPx(private val px: Int) : Drawable() {

    var drawable: Drawable? = null

    override fun getIntrinsicHeight(): Int = px

    override fun draw(canvas: Canvas) {
        drawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
