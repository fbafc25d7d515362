package app.cleanup.appmanager.stats

/** The app manager's event log: hands each event to the app's tracker. */
object EventTracker {
    /** The tracker itself (the photo gallery reaches it as EventTracker.instance). */
    val instance: EventTracker get() = this

    fun track(event: String) {
        app.storage5.EventTracker.trackEvent(event)
    }
}
