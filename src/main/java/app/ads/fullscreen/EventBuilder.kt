package app.ads.fullscreen

/** What the full-screen ad's events carry on: the label of the last event's request. */
object EventBuilder {
    @JvmField
    var lastLabel: Int = 0
}
