package common.ui.util.ext

import android.content.Context
import common.ui.util.DensityUtils

/** Converts density-independent pixels to pixels on this context's display. */
fun Context.dp2px(dp: Int): Int = DensityUtils.dp2px(this, dp)
