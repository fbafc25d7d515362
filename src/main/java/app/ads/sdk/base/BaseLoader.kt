package app.ads.sdk.base

/** A front that hands its work to a [delegate] plugged in at the app's start. */
abstract class BaseLoader<T : Any> {
    @Volatile
    var delegate: T? = null
}
