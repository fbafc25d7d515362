/*
 * Gathers the layout resource ids of the camera, background-change, magic and wallpaper screens
 * into one object, each field holding the matching R.layout value under that layout's own name.
 * The values are read once, when the object is first used.
 */
package app.camera.compress

import app.R

/** The layouts that AnimationHost, the camera module's mapper, binds, by name (it calls its layout holder so). */
object CleanApkContinuation {
    @JvmField val camera_ad_style = R.layout.camera_ad_style
    @JvmField val camera_ad_style2 = R.layout.camera_ad_style2
    @JvmField val camera_ad_style3 = R.layout.camera_ad_style3
    @JvmField val camera_ad_waterfall_style = R.layout.camera_ad_waterfall_style
    @JvmField val camera_home_ad_dialog = R.layout.camera_home_ad_dialog
    @JvmField val change_bg_dialog_image_error = R.layout.change_bg_dialog_image_error
    @JvmField val change_bg_dialog_tips = R.layout.change_bg_dialog_tips
    @JvmField val change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog
    @JvmField val change_bg_layout_network_error = R.layout.change_bg_layout_network_error
    @JvmField val magic_dialog_tips = R.layout.magic_dialog_tips
    @JvmField val preview_view_progress_btn = R.layout.preview_view_progress_btn
    @JvmField val view_finger_up_down_component = R.layout.view_finger_up_down_component
    @JvmField val wallpaper_ad_setting_success_dialog = R.layout.wallpaper_ad_setting_success_dialog
    @JvmField val wallpaper_setting_with_btn_dialog = R.layout.wallpaper_setting_with_btn_dialog
}
