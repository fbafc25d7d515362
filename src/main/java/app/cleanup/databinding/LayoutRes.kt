/*
 * Layout ids copied from R into static fields through @JvmField, so Java code reads
 * LayoutRes.cleanup_dialog_normal with no INSTANCE or getter. Each value is the R id itself, so
 * inflating through this object or through R gives the same layout, and renaming a layout file
 * stops the matching line here from compiling.
 */
package app.cleanup.databinding

import app.R

/** Layouts the cleanup dialogs inflate, and those that CleanupDataBinderMapper binds, by name. */
object LayoutRes {
    @JvmField val cleanup_dialog_normal = R.layout.cleanup_dialog_normal
    /**
     * TxRecommendBinding describes itself as the binding of this layout and reads its single list
     * view.
     */
    @JvmField val cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend
    @JvmField val cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify
    @JvmField val cleanup_activity_media_clean = R.layout.cleanup_activity_media_clean
    @JvmField val cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean
    @JvmField val cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean
    @JvmField val cleanup_fragment_img_clean = R.layout.cleanup_fragment_img_clean
    @JvmField val cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean
    @JvmField val cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean
    @JvmField val cleanup_fragment_video_clean = R.layout.cleanup_fragment_video_clean
    @JvmField val cleanup_item_child_document = R.layout.cleanup_item_child_document
    @JvmField val cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry
    @JvmField val cleanup_item_media_child = R.layout.cleanup_item_media_child
    @JvmField val cleanup_item_media_clean = R.layout.cleanup_item_media_clean
    @JvmField val cleanup_item_menu = R.layout.cleanup_item_menu
    @JvmField val cleanup_recommend_item = R.layout.cleanup_recommend_item
    @JvmField val cleanup_sort_item = R.layout.cleanup_sort_item
    @JvmField val cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window
    @JvmField val cleanup_tabs = R.layout.cleanup_tabs
    @JvmField val cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header
    /**
     * Two impl classes describe themselves as bindings of this layout:
     * CleanupTxJunkContainerBinding, which looks up nine views by id, and TxJunkContainerBinding.
     */
    @JvmField val cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container
}
