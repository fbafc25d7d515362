package app.clean.media.result

/**
 * The result that the media screens are handling (MediaChangeObserver reads it): a step's result
 * is taken only while none is pending.
 */
object ResultStatus {
    @JvmField
    var current: Any? = null
}
