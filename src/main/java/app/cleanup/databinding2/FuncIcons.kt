/*
 * Drawable ids from R for the home tiles. These fields lack @JvmField, so Kotlin reads
 * FuncIcons.ic_func_qq while Java goes through FuncIcons.INSTANCE.getIc_func_qq(). Each value is
 * the R id, so a renamed drawable file makes its line here stop compiling.
 */
package app.cleanup.databinding2

import app.R

/** The home functions' tile icons and the large tile's background, by name. */
object FuncIcons {
    val ic_func_album = R.drawable.ic_func_album
    val ic_func_app_manager = R.drawable.ic_func_app_manager
    val ic_func_camera_check = R.drawable.ic_func_camera_check
    val ic_func_caton_opt = R.drawable.ic_func_caton_opt
    val ic_func_cool_down = R.drawable.ic_func_cool_down
    val ic_func_dust_clean = R.drawable.ic_func_dust_clean
    val ic_func_envelope_test = R.drawable.ic_func_envelope_test
    val ic_func_esidual_clean = R.drawable.ic_func_esidual_clean
    val ic_func_junk_clean = R.drawable.ic_func_junk_clean
    val ic_func_larger = R.drawable.ic_func_larger
    val ic_func_moblie_antivirus = R.drawable.ic_func_moblie_antivirus
    val ic_func_network_speed = R.drawable.ic_func_network_speed
    val ic_func_network_test = R.drawable.ic_func_network_test
    val ic_func_notice_clean = R.drawable.ic_func_notice_clean
    val ic_func_phone_speed = R.drawable.ic_func_phone_speed
    val ic_func_power_save = R.drawable.ic_func_power_save
    val ic_func_qq = R.drawable.ic_func_qq
    val ic_func_shortvideo = R.drawable.ic_func_shortvideo
    val ic_func_signal_opt = R.drawable.ic_func_signal_opt
    val ic_func_tools = R.drawable.ic_func_tools
    val ic_func_vol_adjust = R.drawable.ic_func_vol_adjust
    val ic_func_wechat = R.drawable.ic_func_wechat
    /**
     * From here on the entries are shape drawables rather than ic_func icons.
     */
    val shape_menu_item_white_gradient = R.drawable.shape_menu_item_white_gradient
    val shape_scan_button = R.drawable.shape_scan_button
    val shape_scan_dot_blue = R.drawable.shape_scan_dot_blue
    val shape_scan_dot_red = R.drawable.shape_scan_dot_red
}
