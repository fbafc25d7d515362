package app.core

import app.R

/** Colours the unlock page sets, by name. */
object ColorRes {
    val OpenColorWhite = R.color.open_color_white
}
