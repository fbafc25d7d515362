package app.cleanup.appmanager.stats

/** The app manager's event log: hands each event to the app's tracker. */
object EventTracker {
    fun track(event: String) {
        app.storage5.EventTracker.trackEvent(event)
    }
}
