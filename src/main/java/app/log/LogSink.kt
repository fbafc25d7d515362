package app.log

/**
 * Replaceable receiver for log messages.
 */
interface LogSink {
    /** Emits one log item to the configured sink. */
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}
