package app.news.repo

/** The news repository under the name the single-channel list imports. */
typealias NewsRepository = app.feed.repository.NewsRepository
