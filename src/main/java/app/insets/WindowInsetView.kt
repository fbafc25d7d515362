/*
 * Sizes a view to the top system window inset. The first insets with a non-zero top are copied
 * into a Rect, and onMeasure then reports the width spec size with that top as its height. Until
 * such insets arrive the view measures zero high.
 */
package app.insets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import common.diagnostics.log.config.level.check.LogLevels
import app.strings.codec.StringCodec
import app.log3.DebugLog

/**
 * A view whose height follows the top system window inset, taken from the first
 * insets that report a non-zero top.
 */
class WindowInsetView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, i: Int = 0) : View(context, set, i) {

    companion object {

        init {
            StringCodec.decode(byteArrayOf(), 248)
        }
    }

    /**
     * Holds the captured inset values. Its top is both the measured height and the sign that
     * insets have been taken, so while it stays zero new insets keep being accepted.
     */
    @JvmField
    val insets = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getMode(widthMeasureSpec)
        val sizeW = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)

        // Example: a 1080 px width spec and a captured top of 63 measure the view at 1080 by 63.
        setMeasuredDimension(sizeW, insets.top)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, every later dispatch returns early, so later inset
        // changes no longer alter the height.
        if (this.insets.top > 0) return insets

        val windowInsets = insets
        this.insets.left = windowInsets.systemWindowInsetLeft
        this.insets.top = windowInsets.systemWindowInsetTop
        this.insets.right = windowInsets.systemWindowInsetRight
        this.insets.bottom = windowInsets.systemWindowInsetBottom

        if (LogLevels.isEnabled(1)) {
            DebugLog.log(StringCodec.decode(byteArrayOf(), 137) + this.insets + StringCodec.decode(byteArrayOf(), 224) + this.hashCode()
                    + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 152)
                    + windowInsets.isConsumed)
        }

        // Forces onMeasure to run again so the height follows the new top inset
        if (this.insets.top != measuredHeight) {
            requestLayout()
        }

        // The insets are returned without being consumed, so they continue on through the
        // hierarchy.
        return insets
    }
}
