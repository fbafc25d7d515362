package app.sdk.page

/** The page's source as PageMapper reads it: the host screen and tab item ([SourceHolder.token]). */
typealias PageSource = SourceHolder
