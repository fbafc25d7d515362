/*
 * Button that centers its left or right compound drawable and its text as one block, by padding
 * the right side and shifting the canvas before the normal draw.
 */
package app.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class DrawableTextButton(context: Context, attrs: AttributeSet) :
    AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) {
            // The left drawable is used when both are set; the right one is used only when the
            // left is null.
            val drawable = if (drawables[0] == null) {
                drawables[2]
            } else {
                drawables[0]
            }

            // 文字宽度
            val textWidth = paint.measureText(text.toString())
            // 图片宽度
            val drawableWidth = drawable.intrinsicWidth
            val textLeft = drawableWidth + compoundDrawablePadding

            // 图片和文字整体居中：右侧留出剩余宽度，再将画布平移一半
            val middle = textWidth + textLeft
            // Example: width 300, text 100, drawable 40 and drawable padding 10 give middle 150,
            // right padding 150 and a shift of 75, so the block spans 75 to 225.
            setPadding(0, 0, (width - middle).toInt(), 0)
            val dx: Float = (width - middle) / 2
            canvas?.translate(dx, 0f)
        }
        super.onDraw(canvas)
    }

}
