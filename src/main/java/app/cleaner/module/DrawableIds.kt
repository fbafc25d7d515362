package app.cleaner.module

import app.R

/** Drawables the tools grid names beside its items' own icons, and the check-up list's icons. */
object DrawableIds {
    val cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close
    val cleanup_icon_point_clean_alert = R.drawable.cleanup_icon_point_clean_alert
    val cleanup_icon_point_auto_clean = R.drawable.cleanup_icon_point_auto_clean
    val cleanup_icon_point_win = R.drawable.cleanup_icon_point_win
    val cleanup_icon_point_notify = R.drawable.cleanup_icon_point_notify
}
