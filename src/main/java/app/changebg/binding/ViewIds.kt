/*
 * Collects the view ids that the change-background screens look up, taken from app.cleaner.R, each
 * a static int field named after its resource.
 */
package app.changebg.binding

import app.cleaner.R

/** The views that the change-background screens look up. */
object ViewIds {
    @JvmField val autoInsetView = R.id.autoInsetView
    @JvmField val btn_back = R.id.btn_back
    @JvmField val btn_go_on_edit = R.id.btn_go_on_edit
    @JvmField val btn_now_use = R.id.btn_now_use
    @JvmField val btn_share_picture = R.id.btn_share_picture
    @JvmField val change_bg_edit_ad = R.id.change_bg_edit_ad
    @JvmField val cl_btn = R.id.cl_btn
    @JvmField val image_bg = R.id.image_bg
    @JvmField val image_sticker = R.id.image_sticker
    @JvmField val container_layout = R.id.container_layout
    @JvmField val image_view_pager = R.id.image_view_pager
    @JvmField val item_gallery_image = R.id.item_gallery_image
    @JvmField val item_select_gou = R.id.item_select_gou
    @JvmField val item_thumb_tv_loading = R.id.item_thumb_tv_loading
    @JvmField val item_thumbnail = R.id.item_thumbnail
    @JvmField val iv_image = R.id.iv_image
    @JvmField val iv_select = R.id.iv_select
    @JvmField val ll_stick = R.id.ll_stick
    @JvmField val lottie_finger = R.id.lottie_finger
    @JvmField val recycle_view = R.id.recycle_view
    @JvmField val rv_main_imageFolders = R.id.rv_main_imageFolders
    @JvmField val tab_layout = R.id.tab_layout
    @JvmField val thumbnail_recycle_view = R.id.thumbnail_recycle_view
    /**
     * Each line reads R.id by the resource's own name, so renaming or removing that id in the
     * layouts stops this object from compiling.
     */
    @JvmField val title = R.id.title
    @JvmField val tv_folder_name = R.id.tv_folder_name
    @JvmField val tv_folder_path = R.id.tv_folder_path
    @JvmField val tv_model_show_tips = R.id.tv_model_show_tips
    @JvmField val tv_share_tip = R.id.tv_share_tip
}
