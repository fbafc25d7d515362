/*
 * Converts a dp value to whole pixels with the app context's screen density, rounding to the
 * nearest pixel.
 */
package app.common.util

import app.core.di.AppComponentHolder
// 将dp值转换为px
fun dp2px(dp: Float): Int {
    val displayMetrics =
        AppComponentHolder.baseAppComponent.context().resources.displayMetrics
    return (displayMetrics.density * dp + 0.5f).toInt()
}
