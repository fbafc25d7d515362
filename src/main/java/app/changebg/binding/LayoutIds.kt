/*
 * Collects the change-background screens' layout resource ids from app.cleaner.R, one static int
 * field per layout under its resource name, so Java reads LayoutIds.adapter_folder without a
 * getter. The values are copied when the object is first used.
 */
package app.changebg.binding

import app.cleaner.R

/** The change-background screens' layouts. */
object LayoutIds {
    @JvmField val adapter_folder = R.layout.adapter_folder
    @JvmField val change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show
    @JvmField val change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1
    @JvmField val change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2
    @JvmField val change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3
    @JvmField val change_bg_item_banner = R.layout.change_bg_item_banner
    @JvmField val change_bg_item_photo = R.layout.change_bg_item_photo
    @JvmField val change_bg_item_show_thumbnail = R.layout.change_bg_item_show_thumbnail
    @JvmField val change_bg_popwindow_folder = R.layout.change_bg_popwindow_folder
}
