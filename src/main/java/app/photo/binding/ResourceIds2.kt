/*
 * Re-exports view ids from app.cleaner.R as static fields, so Java bindings read them as
 * ResourceIds2.name. Each field is just the R.id value, set once when the object initializes, and
 * adds no lookup of its own.
 */
package app.photo.binding

import app.cleaner.R

/** The views that the photo screens' bindings look up. */
object ResourceIds2 {
    @JvmField val model_picture_list = R.id.model_picture_list
    @JvmField val btn_back = R.id.btn_back
    @JvmField val photo_text = R.id.photo_text
    @JvmField val tabs = R.id.tabs
    @JvmField val view_pager = R.id.view_pager
    @JvmField val view_fragment = R.id.view_fragment
    @JvmField val title = R.id.title
    @JvmField val image_show = R.id.image_show
    @JvmField val bg2 = R.id.bg2
    /**
     * The loadingResult fields name underscored ids in camel case. Every other field keeps its
     * id's own name, so to find one of these ids, search for the underscored form.
     */
    @JvmField val loadingResultToolbar = R.id.loading_result_toolbar
    @JvmField val loadingResultBackIv = R.id.loading_result_back_iv
    @JvmField val loadingResultTitle = R.id.loading_result_title
    @JvmField val loadingResultFirstScanIv = R.id.loading_result_first_scan_iv
    @JvmField val loadingResultTwoScanIv = R.id.loading_result_two_scan_iv
    @JvmField val loadingResultScanFaceIv = R.id.loading_result_scan_face_iv
    @JvmField val loadingResultScanFaceIcon = R.id.loading_result_scan_face_icon
    @JvmField val loadingResultScanProgressTv = R.id.loading_result_scan_progress_tv
    @JvmField val loadingResultScanProgress = R.id.loading_result_scan_progress
    @JvmField val loadingResultScanProgressStateTv = R.id.loading_result_scan_progress_state_tv
    @JvmField val loadingResultAd = R.id.loading_result_ad
    @JvmField val photo_list = R.id.photo_list
    @JvmField val layout_camera_preview = R.id.layout_camera_preview
    @JvmField val rl_title_bar = R.id.rl_title_bar
    @JvmField val splash_light = R.id.splash_light
    @JvmField val camera_switch_button = R.id.camera_switch_button
    @JvmField val face_iv = R.id.face_iv
    @JvmField val rl_beauty_tools = R.id.rl_beauty_tools
    @JvmField val beauty_seek = R.id.beauty_seek
    @JvmField val gallery_button = R.id.gallery_button
    @JvmField val camera_capture_button = R.id.camera_capture_button
    @JvmField val face_beauty_button = R.id.face_beauty_button
}
