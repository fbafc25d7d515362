package com.tracking.sdk.event

import app.logging.AppLogger

/** Stand-in for the analytics SDK's event call (not served): each event goes to the app's event log. */
object EventReporter {
    fun report(event: String) = AppLogger.logEvent(event)
}
