package com.news.feature.hot.widget.appwidget.views

/** The hot-news widget's views that WidgetProvider pushes: HotNewsAppWidget under another name. */
typealias HotNewsRemoteViews = app.news.appwidget.hot.HotNewsAppWidget
