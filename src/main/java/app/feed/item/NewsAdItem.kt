package app.feed.item

/** An ad row in a news list (its placement and view templates): NamedEntry under another name. */
typealias NewsAdItem = app.net.response.NamedEntry
