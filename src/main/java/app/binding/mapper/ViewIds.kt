package app.binding.mapper

import app.R

/** Views the screens put fragments into, by name. */
object ViewIds {
    val landing_content_news = R.id.landing_content_news
    val task_layout = R.id.task_layout
    val mode = R.id.mode
}
