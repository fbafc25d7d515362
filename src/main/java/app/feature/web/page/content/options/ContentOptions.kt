package app.feature.web.page.content.options

/** What a content page shows: the page at [url], or, when it has none, the HTML [content]. */
data class ContentOptions(val url: String, val title: String, val content: String = "")
