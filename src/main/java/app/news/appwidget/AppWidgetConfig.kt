package app.news.appwidget

import app.net.response.PageInfo
import app.widget3.WidgetProvider

/** The hot-news widget's state that its worker reads. */
object AppWidgetConfig {
    val state: PageInfo get() = WidgetProvider.getState()
}
