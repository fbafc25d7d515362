/*
 * Gives Java code one static int per layout, each the R.layout id of the same name. @JvmField
 * turns each property into a plain static field, read as LayoutIds.audio_fragment with no INSTANCE
 * or getter. The object only holds ids: in a LayoutTableMapper, getDataBinder binds an id only
 * after layout() has registered it, and returns null for any other id.
 */
package app.binding.mapper

import app.R

/** Layouts the list adapters inflate and app.binding.mapper.DataBinderMapperImpl names, by name (read from Java as static fields). */
object LayoutIds {
    /**
     * Each field shares its resource's name, so passing that name with the id to
     * LayoutTableMapper.layout builds the tag the root carries. For example,
     * cleanup_fragment_junk_detail gives the key layout/cleanup_fragment_junk_detail_0.
     */
    @JvmField val cleanup_fragment_junk_detail = R.layout.cleanup_fragment_junk_detail
    @JvmField val cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child
    @JvmField val cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent
    /**
     * Each initialiser names its R field directly, so renaming or deleting a layout file makes the
     * build fail here rather than at run time.
     */
    @JvmField val drarerio_tools_item_menu = R.layout.drarerio_tools_item_menu
    @JvmField val notify_adapter_item_content = R.layout.notify_adapter_item_content
    @JvmField val notify_dialog_permission = R.layout.notify_dialog_permission
    /**
     * getLayoutId turns a root's tag back into one of these ids. Once registered,
     * layout/scenes_permission_dialog_0 gives this value; any tag missing from the table gives 0.
     */
    @JvmField val scenes_permission_dialog = R.layout.scenes_permission_dialog
    @JvmField val scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down
    @JvmField val scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news
    @JvmField val scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report
    @JvmField val scenes_fragment_junk = R.layout.scenes_fragment_junk
    @JvmField val scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim
    @JvmField val scenes_fragment_task = R.layout.scenes_fragment_task
    @JvmField val scenes_item_task = R.layout.scenes_item_task
    @JvmField val scenes_item_host_delay = R.layout.scenes_item_host_delay
    @JvmField val scenes_item_wifi_device = R.layout.scenes_item_wifi_device
    @JvmField val scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check
    @JvmField val scenes_fragment_security_check = R.layout.scenes_fragment_security_check
    /**
     * From here to the end the names are in alphabetical order, unlike the group above; the order
     * changes no value. audio_adapter_item is the layout that AnimationOverlay binds, and its
     * constructor takes the same component and root pair that BindingFactory.create receives.
     */
    @JvmField val audio_adapter_item = R.layout.audio_adapter_item
    @JvmField val audio_fragment = R.layout.audio_fragment
    @JvmField val drarerio_fragment_tools = R.layout.drarerio_fragment_tools
    @JvmField val drarerio_item_gallery_preview = R.layout.drarerio_item_gallery_preview
    @JvmField val dust_fragment = R.layout.dust_fragment
    @JvmField val dust_fragment_head = R.layout.dust_fragment_head
    /**
     * layout_new_title_bar has no module prefix but is read the same way, by its exact resource
     * name.
     */
    @JvmField val layout_new_title_bar = R.layout.layout_new_title_bar
    @JvmField val magnifier_fragment = R.layout.magnifier_fragment
    @JvmField val notify_adapter_item_app = R.layout.notify_adapter_item_app
    @JvmField val notify_fragment_app = R.layout.notify_fragment_app
    @JvmField val notify_fragment_content = R.layout.notify_fragment_content
    @JvmField val notify_fragment_cover = R.layout.notify_fragment_cover
    @JvmField val notify_fragment_head = R.layout.notify_fragment_head
    @JvmField val picture_magnifier_activity = R.layout.picture_magnifier_activity
    @JvmField val picture_magnifier_fragment = R.layout.picture_magnifier_fragment
    @JvmField val scenes_activity_envelope_test = R.layout.scenes_activity_envelope_test
    @JvmField val scenes_activity_scenes_container = R.layout.scenes_activity_scenes_container
    @JvmField val scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip
    @JvmField val scenes_fragment_envelope_test = R.layout.scenes_fragment_envelope_test
    /**
     * These ids are ints set when R is built, so storing or comparing them holds within one build,
     * but the same layout may get a different id in another build.
     */
    @JvmField val scenes_fragment_file_menu = R.layout.scenes_fragment_file_menu
    @JvmField val scenes_fragment_landing = R.layout.scenes_fragment_landing
    @JvmField val scenes_fragment_landing_content_card = R.layout.scenes_fragment_landing_content_card
    @JvmField val scenes_fragment_landing_content_default = R.layout.scenes_fragment_landing_content_default
    @JvmField val scenes_fragment_landing_content_one_key_clean = R.layout.scenes_fragment_landing_content_one_key_clean
    @JvmField val scenes_fragment_landing_content_one_news = R.layout.scenes_fragment_landing_content_one_news
    @JvmField val scenes_fragment_landing_content_speed = R.layout.scenes_fragment_landing_content_speed
    @JvmField val scenes_fragment_landing_header_clean = R.layout.scenes_fragment_landing_header_clean
    @JvmField val scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default
    @JvmField val scenes_fragment_landing_header_envelope = R.layout.scenes_fragment_landing_header_envelope
    @JvmField val scenes_fragment_landing_header_news = R.layout.scenes_fragment_landing_header_news
    @JvmField val scenes_fragment_landing_header_one_key_clean = R.layout.scenes_fragment_landing_header_one_key_clean
    @JvmField val scenes_fragment_landing_header_report = R.layout.scenes_fragment_landing_header_report
    @JvmField val scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed
    @JvmField val scenes_fragment_landing_news = R.layout.scenes_fragment_landing_news
    @JvmField val scenes_fragment_network_check = R.layout.scenes_fragment_network_check
    @JvmField val scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail
    @JvmField val scenes_fragment_network_test = R.layout.scenes_fragment_network_test
    @JvmField val scenes_fragment_signal_boost = R.layout.scenes_fragment_signal_boost
    @JvmField val scenes_item_file_menu = R.layout.scenes_item_file_menu
    @JvmField val scenes_item_home_footer = R.layout.scenes_item_home_footer
    @JvmField val scenes_item_landing_guide = R.layout.scenes_item_landing_guide
    @JvmField val scenes_item_landing_guide_card = R.layout.scenes_item_landing_guide_card
    @JvmField val scenes_item_landing_warning = R.layout.scenes_item_landing_warning
    @JvmField val scenes_item_menu_business = R.layout.scenes_item_menu_business
    @JvmField val scenes_item_menu_home = R.layout.scenes_item_menu_home
    @JvmField val scenes_item_menu_jump = R.layout.scenes_item_menu_jump
    @JvmField val scenes_item_menu_title = R.layout.scenes_item_menu_title
    @JvmField val scenes_item_security_check = R.layout.scenes_item_security_check
    /**
     * scenes_item_wifi_device_detail is the layout that BadgeBinding binds. BadgeBinding's
     * constructor also takes the component and root pair that BindingFactory.create receives.
     */
    @JvmField val scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail
    @JvmField val scenes_layout_ap_share = R.layout.scenes_layout_ap_share
    @JvmField val scenes_layout_header_ap = R.layout.scenes_layout_header_ap
    @JvmField val scenes_layout_setting_per_require = R.layout.scenes_layout_setting_per_require
}
