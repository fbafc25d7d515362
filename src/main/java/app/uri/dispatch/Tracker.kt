package app.uri.dispatch

interface Tracker {

    /**
     * Logs an event with [name].
     */
    fun logEvent(name: String)

    /**
     * Logs an event with [name] and [params].
     */
    fun logEventWithParams(name: String, params: Map<String, String>)

    companion object {
        /** The app's event log. */
        @JvmStatic
        fun getInstance(): Tracker = app.logging.AppLogger.getInstance()

        /** Logs [name] with [params] in the app's event log. */
        @JvmStatic
        fun logEvent(name: String, params: Map<String, String>) = getInstance().logEventWithParams(name, params)
    }
}
