package app.client.apiimpl.news.data.model

/** The news source under the name BaiduNews implements. */
typealias NewsDataSource = app.news.data.model.NewsSource
