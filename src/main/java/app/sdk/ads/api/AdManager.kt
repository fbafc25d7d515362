package app.sdk.ads.api

/** The mediation layer's events of one ad: its load ([start] ends it) and its show. */
class AdManager private constructor() {

    interface Listener {
        /** The load has ended, with or without an ad. */
        fun start() {}
        /** The load answered with [result]. */
        fun handleResponse(result: ReadyParam?) {}
        /** The load failed. */
        fun logError(result: ReadyParam?, animationHost: AdError?) {}
        fun onStarted(readyParam: ReadyParam) {}
        fun onStopped(readyParam: ReadyParam) {}
        fun onFailed(readyParam: ReadyParam, error: AdError?) {}
        fun onPaused(readyParam: ReadyParam) {}
        fun onClicked(readyParam: ReadyParam) {}
    }
}
