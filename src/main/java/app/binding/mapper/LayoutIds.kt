package app.binding.mapper

import app.R

/** Layouts the list adapters inflate, by name. */
object LayoutIds {
    val cleanup_fragment_junk_detail = R.layout.cleanup_fragment_junk_detail
    val cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child
    val cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent
    val drarerio_tools_item_menu = R.layout.drarerio_tools_item_menu
    val notify_adapter_item_content = R.layout.notify_adapter_item_content
    val notify_dialog_permission = R.layout.notify_dialog_permission
    val scenes_permission_dialog = R.layout.scenes_permission_dialog
    val scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down
    val scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news
    val scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report
    val scenes_fragment_junk = R.layout.scenes_fragment_junk
    val scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim
    val scenes_fragment_task = R.layout.scenes_fragment_task
    val scenes_item_task = R.layout.scenes_item_task
    val scenes_item_host_delay = R.layout.scenes_item_host_delay
    val scenes_item_wifi_device = R.layout.scenes_item_wifi_device
    val scenes_fragment_landing_header_network_check = R.layout.scenes_fragment_landing_header_network_check
    val scenes_fragment_security_check = R.layout.scenes_fragment_security_check
}
