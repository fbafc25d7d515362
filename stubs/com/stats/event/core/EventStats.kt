package com.stats.event.core

import app.logging.AppLogger

/** Stand-in for an analytics SDK that no registry serves: an event goes to the app's event log. */
object EventStats {

    val instance: EventStats get() = this

    fun onEvent(event: String) = AppLogger.logEvent(event)
}
