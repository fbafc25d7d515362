package app.sdk.core

import app.logging.AppLogger

/** The app's event log (AppLogger) under the name the finger guides call. */
object EventTracker {
    fun track(name: String) = AppLogger.getInstance().logEvent(name)

    fun trackWithParams(name: String, params: Map<String, String>) =
        AppLogger.getInstance().logEventWithParams(name, params)
}
