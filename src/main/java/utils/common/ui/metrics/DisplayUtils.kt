package utils.common.ui.metrics

import android.content.Context

object DisplayUtils {
    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
