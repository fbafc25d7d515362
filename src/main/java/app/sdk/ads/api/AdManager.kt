package app.sdk.ads.api

/** The mediation layer's events of one ad. */
class AdManager private constructor() {

    interface Listener {
        fun onStarted(readyParam: ReadyParam) {}
        fun onStopped(readyParam: ReadyParam) {}
        fun onFailed(readyParam: ReadyParam, error: AdError?) {}
        fun onPaused(readyParam: ReadyParam) {}
        fun onClicked(readyParam: ReadyParam) {}
    }
}
