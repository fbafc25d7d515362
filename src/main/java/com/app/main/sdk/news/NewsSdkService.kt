package com.app.main.sdk.news

/** The news SDK's service under the name app.sdk.page.SdkLoader looks it up by: app.reader.model.news.NewsProvider. */
typealias NewsSdkService = app.reader.model.news.NewsProvider
