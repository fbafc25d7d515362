package app.widget4

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.monitor.sdk.crash.report.util.ErrorReporter
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 一个在脱离窗口时释放 Drawable、重新附着时恢复 Drawable 的 ImageView；
 * 若其 Bitmap 已被回收，则不再恢复。
 *
 * An ImageView which releases its Drawable when detached from the window and
 * restores it when attached again, unless its Bitmap has been recycled.
 */
class RecyclingImageView : AppCompatImageView {

    /**
     * 脱离窗口时保存的 Drawable。
     *
     * The Drawable saved while the View is detached.
     */
    var savedDrawable: Drawable? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 当 View 显示时，重新给它一个 Drawable。
     *
     * To reset the Drawable if the View attached again, unless another one was set while it was detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (savedDrawable != null && drawable == null) {
            var recycled = false
            if (savedDrawable is BitmapDrawable) {
                (savedDrawable as BitmapDrawable).bitmap?.let {
                    if (it.isRecycled) {
                        recycled = true
                    }
                } ?: kotlin.run { recycled = true }
            }

            if (!recycled) {
                setImageDrawable(savedDrawable)
            }
        }
    }

    /**
     * 当 View 隐藏时，保存并清空其绑定的 Drawable。
     *
     * To save and clear the Drawable if the View detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        savedDrawable = drawable

        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (ex: Exception) {
            // 绘制失败时上报并清空 Drawable。Report and clear the Drawable if drawing fails.
            ErrorReporter.report(
                ex,
                OOOO0o.oO00oOO0(
                    byteArrayOf(),
                    67
                )
            )
            setImageDrawable(null)
        }
    }
}
