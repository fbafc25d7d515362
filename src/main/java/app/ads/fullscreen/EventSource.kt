package app.ads.fullscreen

open class EventSource : AdEventListener {

    companion object
}
