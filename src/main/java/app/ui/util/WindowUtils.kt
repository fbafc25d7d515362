/*
 * Computes a view's bounds in physical screen coordinates, relative to a caller-supplied origin.
 * The window position is wrapped into the real display width and height, then sized by the view's
 * measured dimensions and shifted by baseX and baseY.
 */
package app.ui.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.text.StringDecoder
import app.strings.StringCipher

object WindowUtils {
    @JvmStatic
    fun getViewBounds(view: View, baseX: Int, baseY: Int): Rect {
        val xy = IntArray(2)
        view.getLocationInWindow(xy)

        val displayMetrics = DisplayMetrics()
        (view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 187)) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val heightMetrics = DisplayMetrics()
        (view.context.getSystemService(StringCipher.decode(byteArrayOf(), 18)) as WindowManager).defaultDisplay.getRealMetrics(heightMetrics)
        val screenHeight = heightMetrics.heightPixels

        // Wrap the window position into the bounds of the physical screen
        var screenX = xy[0] % screenWidth
        var screenY = xy[1] % screenHeight

        // Kotlin's % keeps the dividend's sign, so a negative position is shifted back into range:
        // -100 on a 1080-wide screen becomes 980.
        if (screenX < 0) {
            screenX += screenWidth
        }

        if (screenY < 0) {
            screenY += screenHeight
        }

        val rect = Rect()
        // Measured size is zero before the view is measured, giving an empty rectangle.
        rect.set(screenX, screenY, screenX + view.measuredWidth, screenY + view.measuredHeight)
        rect.offset(-baseX, -baseY)

        return rect
    }
}
