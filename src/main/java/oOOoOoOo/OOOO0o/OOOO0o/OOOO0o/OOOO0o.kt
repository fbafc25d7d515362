package oOOoOoOo.OOOO0o.OOOO0o.OOOO0o

import android.content.Context
import common.ui.util.DensityUtils

/** The density helper under the obfuscated name the red packet award dialog calls it by: dp to pixels. */
object OOOO0o {
    @JvmStatic
    fun o00oo0o0(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)
}
