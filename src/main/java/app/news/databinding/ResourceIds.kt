package app.news.databinding

import app.news.R

/** View ids of the hot-news widget and the news container that their code addresses. */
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

    @JvmField
    val container_layout = R.id.container_layout

    @JvmField
    val loading_pb = R.id.loading_pb
}
