package app.news.databinding

import app.news.R

/** View ids of the hot-news widget that its list service and helpers address. */
object ResourceIds {
    @JvmField
    val hot_list = R.id.hot_list

    @JvmField
    val item_hot_layout = R.id.item_hot_layout

    @JvmField
    val item_hot_text_tv = R.id.item_hot_text_tv

    @JvmField
    val item_hot_keyword_tv = R.id.item_hot_keyword_tv

    @JvmField
    val item_empty_tv = R.id.item_empty_tv
}
