/*
 * Copies each news layout resource id into a static field named after its layout, so Java code
 * such as the binding mapper can compare ids by these names. The values are read from R when the
 * object first loads and do not change afterwards.
 */
package app.news.databinding

import app.news.R

/** The news screens' layouts, by name. */
object NewsLayouts {
    @JvmField
    val news_activity_nd = R.layout.news_activity_nd

    @JvmField
    val news_activity_hot_input = R.layout.news_activity_hot_input

    @JvmField
    val news_ad_tmpl_media_simple = R.layout.news_ad_tmpl_media_simple

    @JvmField
    val news_ad_tmpl_image_text = R.layout.news_ad_tmpl_image_text

    @JvmField
    val news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic

    @JvmField
    val news_ad_tmpl_media_video = R.layout.news_ad_tmpl_media_video

    @JvmField
    val news_fragment_news_single = R.layout.news_fragment_news_single

    @JvmField
    val news_fragment_news_multi = R.layout.news_fragment_news_multi

    @JvmField
    val news_ad_tmpl_model = R.layout.news_ad_tmpl_model

    @JvmField
    val news_fragment_container = R.layout.news_fragment_container

    @JvmField
    val news_fragment_tt = R.layout.news_fragment_tt

    /**
     * news_fragment_hot_news, news_item_news_video and news_layout_error have no branch in
     * NewsAdBinderMapper, so that mapper returns no binding for them.
     */
    @JvmField
    val news_fragment_hot_news = R.layout.news_fragment_hot_news

    @JvmField
    val news_item_news = R.layout.news_item_news

    @JvmField
    val news_item_news_ad = R.layout.news_item_news_ad

    @JvmField
    val news_item_news_image = R.layout.news_item_news_image

    @JvmField
    val news_item_news_image3 = R.layout.news_item_news_image3

    @JvmField
    val news_item_news_video = R.layout.news_item_news_video

    @JvmField
    val news_layout_error = R.layout.news_layout_error
}
