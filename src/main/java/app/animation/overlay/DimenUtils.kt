/*
 * Converts dp to pixels with the app context's display metrics, without rounding; for example, 60
 * dp at density 2 gives 120.
 */
package app.animation.overlay

import android.util.TypedValue
import app.core.di.AppComponentHolder
object DimenUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val encryptContext = AppComponentHolder.baseAppComponent.context()
        val resources = encryptContext.resources
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}
