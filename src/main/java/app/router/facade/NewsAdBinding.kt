package app.router.facade

/** What InterruptService makes for a page: a bridge that attaches to the web view ([WebEmbedBridge]). */
typealias NewsAdBinding = WebEmbedBridge
