package app.cache.store

/** The page store under the name the feed's RecommendCard reaches it by. */
typealias PageStore = app.page.cache.PageStore
