package common.ui.util

import android.content.Context

/** Converts density-independent pixels to pixels on the given context's display. */
object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** [dp2px] under the names the money dialogs call it by. */
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

    fun dp(context: Context, dp: Int): Int = dp2px(context, dp)

    /** The same on the device's display, as the home tiles call it. */
    fun dp2px(dp: Float): Int =
        (dp * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
