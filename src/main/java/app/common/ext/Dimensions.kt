package app.common.ext

import app.ui.animation.DimensionUtil

/** [DimensionUtil.pxToDp] in the extension form that the wallpaper grid calls. */
fun Float.pxToDp(): Int = DimensionUtil.pxToDp(this)
