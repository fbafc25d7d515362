/*
 * Frame layout that, when aspectMode is 4 and both content dimensions are positive, measures and
 * lays out its first child at a fixed content size and scales it to fit the available width.
 * onMeasure computes scale and the layout's own height. onLayout then reads that scale, so it
 * relies on a measure pass having run first. In every other case both passes fall through to
 * FrameLayout.
 */
package widget.scale

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ScaledFrameLayout : FrameLayout {
    /**
     * contentWidth and contentHeight are the unscaled child size in pixels; both must be above
     * zero for scaling to apply.
     */
    var contentHeight = 0
    var aspectMode = 0
    var contentWidth = 0
    /**
     * Written by onMeasure in scaled mode and read by onLayout; it stays 1.0 until a scaled
     * measure runs.
     */
    var scale = 1.0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    // Scaling only applies in mode 4 once the content size is known.
    fun shouldScale(): Boolean {
        return aspectMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (shouldScale()) {
            // Only child 0 is positioned in this branch.
            val childView = getChildAt(0)
            if (childView != null) {
                val width = r - l
                val height = b - t
                val containerWidth = width - paddingStart - paddingEnd
                val containerHeight = height - paddingTop - paddingBottom
                // Lay the child out at its content size, centred over the padded area.
                val widthOverflow = (contentWidth - containerWidth) / 2
                val centerY = (contentHeight - containerHeight) / 2
                // Example: content 1000x500 in a 500x250 area with no padding gives overflows 250
                // and 125, so the bounds run from -250,-125 to 750,375. That is a 1000x500 child,
                // which a scale of 0.5 about its default centre pivot shows as 500x250 over the
                // area.
                val left = paddingStart + -widthOverflow
                val top = paddingTop + -centerY
                val right = width + widthOverflow - paddingEnd
                val bottom = height + centerY - paddingBottom
                childView.scaleX = scale
                childView.scaleY = scale
                childView.layout(left, top, right, bottom)
            }
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shouldScale()) {
            val child = getChildAt(0)
            if (child != null) {
                // Only the width spec is used here; shouldScale guarantees contentWidth is nonzero
                // for the division below.
                val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                // Fit the content width into the available width and keep the aspect ratio.
                scale = (width - (paddingStart + paddingEnd)).toFloat() / contentWidth
                // Own height follows the scaled content height and ignores the height spec: width
                // 500 and content 1000x500 give scale 0.5 and height 250 plus padding.
                val centerScaleY = (contentHeight * scale).toInt()
                val heightWithPadding = paddingTop + centerScaleY + paddingBottom
                setMeasuredDimension(width, heightWithPadding)
                // The child is measured at its exact unscaled content size; onLayout shrinks it on
                // screen with scaleX and scaleY.
                child.measure(
                    MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                )
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
