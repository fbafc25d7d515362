/*
 * Abstract AdEventListener with an empty companion object, for subclasses to extend.
 */
package app.ads.fullscreen

abstract class EventSource : AdEventListener {

    companion object
}
