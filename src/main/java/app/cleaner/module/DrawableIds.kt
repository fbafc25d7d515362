package app.cleaner.module

import app.R

/** Drawables the tools grid names beside its items' own icons. */
object DrawableIds {
    val cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close
}
