package ext.android.view.dimens

import android.content.Context
import common.ui.util.DensityUtils

/** [value] dp in pixels on this context's screen. */
fun Context.dp(value: Int): Int = DensityUtils.dp2px(this, value)
