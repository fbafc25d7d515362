package app.ralnotix.money.dialog

import android.content.Context
import common.ui.util.DensityUtils

/** The density helper the red packet award dialog calls: dp to pixels. */
object DensityCalls {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)
}
