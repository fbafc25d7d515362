package app.ui.dialog

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * The loading drawable of a progress bar (WallpaperSettingDialog): an arc that turns once a second
 * while it runs.
 */
class ArcLoadingDrawable : Drawable(), Animatable, Runnable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }
    private val arc = RectF()
    private var running = false
    private var angle = 0f

    override fun draw(canvas: Canvas) {
        arc.set(bounds)
        arc.inset(paint.strokeWidth, paint.strokeWidth)
        canvas.drawArc(arc, angle, 270f, false, paint)
    }

    override fun run() {
        angle = (angle + 30f) % 360f
        invalidateSelf()
        if (running) scheduleSelf(this, SystemClock.uptimeMillis() + 83)
    }

    override fun start() {
        if (running) return
        running = true
        scheduleSelf(this, SystemClock.uptimeMillis() + 83)
    }

    override fun stop() {
        running = false
        unscheduleSelf(this)
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
