package app.clean.special.event

import app.media.model2.Item

/** An EventBus event: the [data] found for the WeChat/QQ page's entry of [type] (2 images, 3 videos, 4 documents). */
data class CleanItemEvent(val type: Int, val data: Item)
