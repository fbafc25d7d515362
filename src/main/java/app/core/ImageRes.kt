/*
 * Holds six pop-up scene icon drawable ids as properties, so callers read them by these names
 * rather than through R.drawable.
 */
package app.core

import app.R

/** Icons of the pop-up scenes, by name. */
object ImageRes {
    val news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj
    val news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz
    val news_tp_pop_wifi = R.drawable.news_tp_pop_wifi
    val img_pop_phone_screen = R.drawable.img_pop_phone_screen
    val news_icon_pop_qq = R.drawable.news_icon_pop_qq
    val news_tp_pop_power_out = R.drawable.news_tp_pop_power_out
}
