package app.feed.refresh

/** The single-channel list, under the name the tabbed news' pager makes its pages by. */
typealias NewsItemFragments = NewsSingleFragment
