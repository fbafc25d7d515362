package app.analytics

import app.logging.AppLogger

/** The background editor's event reports, to the app's tracker. */
object StatsReporter {
    fun onEvent(name: String) = AppLogger.onEvent(name)

    fun onEventWithParams(name: String, params: Map<String, String?>) =
        AppLogger.logEventWithParams(name, params.mapValues { it.value.orEmpty() })
}
