package app.game.scratch.common.util

import app.storage5.EventTracker

/** Reports that a game page came to the front, as a page view of the app's tracker. */
object PageTracker {
    fun enterPage(page: GamePage) = EventTracker.trackPageView(page.name)

    /** [enterPage] under the name the lottery wheel calls. */
    fun dispatch(page: GamePage) = enterPage(page)
}
