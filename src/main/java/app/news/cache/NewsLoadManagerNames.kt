package app.news.cache

import app.news.data.model.NewsSource

/** The names NewsCacheManager calls the load manager and its source by. */
val NewsLoadManager.Companion.dataSource: NewsLoadManager
    get() = getInstance()

val NewsLoadManager.repository: NewsSource
    get() = getDataSource()
