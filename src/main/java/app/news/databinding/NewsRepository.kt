package app.news.databinding

/** The news repository under the name the tabbed news imports. */
typealias NewsRepository = app.feed.repository.NewsRepository
