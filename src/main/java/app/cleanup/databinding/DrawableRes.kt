/*
 * Drawable ids from R, exposed with @JvmField so Java callers read them as static fields; they
 * come in pairs ending _nor and _sel or _selet, one pair each for recovery, select_all and round.
 */
package app.cleanup.databinding

import app.R

/** Drawables that the media lists set on their rows, by name. */
object DrawableRes {
    @JvmField val cleanup_box_recovery_nor = R.drawable.cleanup_box_recovery_nor
    @JvmField val cleanup_box_recovery_selet = R.drawable.cleanup_box_recovery_selet
    @JvmField val cleanup_box_select_all_nor = R.drawable.cleanup_box_select_all_nor
    @JvmField val cleanup_box_select_all_selet = R.drawable.cleanup_box_select_all_selet
    @JvmField val cleanup_box_round_nor = R.drawable.cleanup_box_round_nor
    @JvmField val cleanup_box_round_sel = R.drawable.cleanup_box_round_sel
}
