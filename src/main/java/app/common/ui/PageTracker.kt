package app.common.ui

import app.storage5.EventTracker

/** The app's pages that report their views. */
enum class PageType { PHRASE }

/** Reports a page view by the page's name. */
object PageTracker {
    fun trackPage(type: PageType) = EventTracker.trackPageView(type.name)
}
