/*
 * Converts dp to pixels using the application context's display density.
 */
package app.ui.util

import android.content.Context
import app.guard.reflect.core.ResourceAccessor

object DimenUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val displayMetrics = ResourceAccessor.getDisplayMetrics(byteArrayOf(), 193, context.applicationContext.resources)
        // Adding 0.5 rounds positive results to nearest: 1.5dp at density 3 gives 4.5 + 0.5, so 5.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
