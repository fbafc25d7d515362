/*
 * Draws a vertical slider as a rounded track, a filled bar rising from the bottom and a circular
 * thumb, and turns touch moves and releases into a progress value. The range is 0 to 255 when the
 * seek_bar_boolean attribute is set and 0 to 10 otherwise. maxProgress is recomputed from that
 * flag before each use, so values assigned to it from outside are overwritten. Touch input goes
 * through setProgressByY, which clamps the value and notifies the callback, while setProgress only
 * stores and redraws.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.drarerio.tools.R
import app.drarerio.tools.ui.widget.seekbar.progress.callback.EventBuilder
import app.util.ByteStringDecoder
import common.ui.util.DensityUtils

class VerticalSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var maxProgress = 0
    var callback: EventBuilder? = null

    /**
     * The track is 13 dp wide, converted to pixels for the device density.
     */
    private val trackWidth: Int = DensityUtils.dp2px(context, 13)

    private val trackColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 206))
    private val progressColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 164))
    private val thumbColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 113))

    private var progress: Int = 0
    private val paint: Paint = Paint()
    private var wideRange = false

    /**
     * Reads the range flag once from the VSeekBar styleable and then recycles the typed array.
     * Nothing shown sets the flag afterwards.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VSeekBar)
        wideRange = typedArray.getBoolean(R.styleable.VSeekBar_seek_bar_boolean, false)
        typedArray.recycle()
    }

    private fun setProgress2(progress: Int) {
        applyProgress(progress)
        callback?.onProgressChanged(progress)
    }

    /**
     * Maps a vertical position to progress, with the top edge as the maximum, after clamping y
     * into 0..height. Example with height 200 and range 10: y 50 gives (200-50)/200*10 = 7.5,
     * which is truncated to 7.
     */
    fun setProgressByY(y: Float) {
        maxProgress = if (wideRange) 255 else 10
        val finalY = when {
            y < 0 -> 0f
            y > height -> height.toFloat()
            else -> y
        }
        setProgress2(((height - finalY) / height * maxProgress).toInt())
    }

    fun setProgress(progress: Int) {
        applyProgress(progress)
        invalidate()
    }

    /**
     * Clamps into 0..maxProgress, so 300 under the wide range stores 255 and any negative value
     * stores 0.
     */
    fun applyProgress(progress: Int) {
        maxProgress = if (wideRange) 255 else 10
        this.progress = when {
            progress >= maxProgress -> maxProgress
            progress <= 0 -> 0
            else -> progress
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val canvas = canvas ?: return
        
        // Half the view width serves as the corner radius for both rounded rectangles.
        val centerWidth = width / 2f
        val trackLeft = (width - trackWidth) / 2
        val trackRectF = RectF(
            trackLeft.toFloat(),
            0f,
            width - trackLeft.toFloat(),
            height.toFloat()
        )
        
        // 轨道背景
        paint.color = trackColor
        canvas.drawRoundRect(trackRectF, centerWidth, centerWidth, paint)

        maxProgress = if (wideRange) 255 else 10
        val progressLeft = (width - trackWidth) / 2
        paint.color = progressColor
        // This is the bar's upper edge in pixels from the view top: progress 0 gives height and
        // full progress gives 0. The float division keeps fractions, so progress 3 of 10 on height
        // 200 gives 140.
        val top = height - (height.toFloat() * (progress / maxProgress.toFloat()))

        // 绘制进度条
        if (top < height - centerWidth) {
            // Reached only when the top lies more than half the view width above the bottom, so
            // small progress values show no fill.
            canvas.drawRoundRect(
                RectF(
                    progressLeft.toFloat(),
                    top,
                    width - progressLeft.toFloat(),
                    height.toFloat()
                ),
                centerWidth,
                centerWidth,
                paint
            )
        }

        // 绘制滑块，确保它总是可见
        maxProgress = if (wideRange) 255 else 10
        val cx = width / 2
        val radius = width / 2

        // The thumb centre starts level with the bar top and is then kept one radius from each
        // end, while in the middle band it is shifted down by one radius. With width 40 and height
        // 400, progress 5 of 10 gives 200 and moves to 220, progress 10 gives 0 and rises to 20,
        // and progress 0 gives 400 and drops to 380.
        var cy = height - (height.toFloat() * (progress / maxProgress.toFloat()))
        if (cy <= radius) {
            cy = radius.toFloat()
        } else if (cy > radius && cy <= height - radius * 2) {
            cy += radius.toFloat()
        } else {
            cy = (height - radius).toFloat()
        }
        
        paint.color = thumbColor
        canvas.drawCircle(cx.toFloat(), cy, radius.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * ACTION_DOWN does nothing, so progress and the callback change only on move and up events.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        maxProgress = if (wideRange) 255 else 10
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE ->  setProgressByY(event.y)
            MotionEvent.ACTION_UP -> setProgressByY(event.y)
        }
        // Reports the event as handled when there is none or when the touch lies above the bottom
        // edge.
        return event == null || event.y < height
    }

    fun setOnProgressCallback(callback: EventBuilder) {
        this.callback = callback
    }

}
