package app.core

import app.R

/** Icons of the pop-up scenes, by name. */
object ImageRes {
    val news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj
}
