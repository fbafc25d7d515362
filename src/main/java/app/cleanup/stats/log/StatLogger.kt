package app.cleanup.stats.log

import app.analytics.events.AnalyticsTracker

/** The recycle bin's statistics events, to the app's analytics. */
object StatLogger {
    fun log(event: String) = AnalyticsTracker.logSingleEvent(event)
}
