package app.ui.animation

import android.content.res.Resources
import kotlin.math.roundToInt
import security.reflect.ReflectiveCalls
import app.text.StringDecoder

object DimensionUtil {

    /** Converts dp to pixels */
    fun dpToPx(dp: Int): Int {
        val density = ReflectiveCalls.displayMetrics(byteArrayOf(), 37, Resources.getSystem()).density
        return (dp * density).roundToInt()
    }

    /** Converts dp to pixels with the context's display (the dialogs' form) */
    fun dpToPx(context: android.content.Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()

    /** Converts pixels to dp */
    fun pxToDp(px: Float): Int {
        val density = ReflectiveCalls.displayMetrics(byteArrayOf(), 119, Resources.getSystem()).density
        return (px / density).roundToInt()
    }

    /** Formats [value] with a format string built from [decimalPlaces] */
    fun formatWithUnit(value: Float, decimalPlaces: Int): String =
        (StringDecoder.decode(byteArrayOf(), 132) + decimalPlaces + "").format(value)
}
