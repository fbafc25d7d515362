/*
 * Remote views inflated from the hot-news list row layout, adding nothing else.
 */
package app.news.appwidget.hot

import android.widget.RemoteViews
import app.cache2.AppHolder
import app.news.R

class NewsItemHotViews : RemoteViews(AppHolder.getContext().packageName, R.layout.news_item_hot) {
}
