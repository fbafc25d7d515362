/*
 * Exposes the media-clean screens' view ids under these names, each simply the matching R.id
 * constant, so binding code can refer to them by name.
 */
package app.cleanup.ui

import app.R

/** The views that the media-clean bindings (app/ui/binding2) map, by name. */
object ViewIds {
    @JvmField val bottom_layout = R.id.bottom_layout
    @JvmField val check_icon = R.id.check_icon
    @JvmField val checkbox_all = R.id.checkbox_all
    @JvmField val checkbox_ll = R.id.checkbox_ll
    @JvmField val classify_desc = R.id.classify_desc
    @JvmField val classify_name = R.id.classify_name
    @JvmField val cover = R.id.cover
    @JvmField val delete = R.id.delete
    @JvmField val empty_icon = R.id.empty_icon
    @JvmField val empty_tip = R.id.empty_tip
    @JvmField val empty_view = R.id.empty_view
    @JvmField val fra_container = R.id.fra_container
    @JvmField val icon_check = R.id.icon_check
    @JvmField val length_tv = R.id.length_tv
    @JvmField val play_icon = R.id.play_icon
    @JvmField val recycle_view = R.id.recycle_view
    @JvmField val save = R.id.save
    @JvmField val selected_num = R.id.selected_num
    @JvmField val top_ll = R.id.top_ll
}
