package common.ui.util

import android.content.Context

/** Converts density-independent pixels to pixels on the given context's display. */
object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
