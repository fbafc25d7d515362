/*
 * Copies each layout id into a field named after its layout file, so the mapper can read the ids
 * by those names.
 */
package app.magic.databinding

import app.R

/** The layouts that MagicDataBinderMapper binds, by name (the mapper calls its layout holder so). */
object BaseAdapter {
    @JvmField val magic_camera_red_count_time = R.layout.magic_camera_red_count_time
    @JvmField val magic_dialog_feature_tips = R.layout.magic_dialog_feature_tips
    @JvmField val magic_dialog_get_reward = R.layout.magic_dialog_get_reward
    @JvmField val magic_dialog_new_user_recommand = R.layout.magic_dialog_new_user_recommand
    @JvmField val magic_fragment_main = R.layout.magic_fragment_main
    @JvmField val magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part
    @JvmField val magic_fragment_result = R.layout.magic_fragment_result
    @JvmField val magic_fragment_tab = R.layout.magic_fragment_tab
    @JvmField val magic_fragment_toast_dialog = R.layout.magic_fragment_toast_dialog
    @JvmField val magic_layout_result = R.layout.magic_layout_result
    @JvmField val magic_new_user_guide_dialog = R.layout.magic_new_user_guide_dialog
    @JvmField val magic_wallpaper_recommend_dialog = R.layout.magic_wallpaper_recommend_dialog
}
