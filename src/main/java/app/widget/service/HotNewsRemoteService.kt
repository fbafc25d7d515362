package app.widget.service

/** The hot-news widget's list service: HotWordWidgetService under another name. */
typealias HotNewsRemoteService = app.appwidget.hotword.HotWordWidgetService
