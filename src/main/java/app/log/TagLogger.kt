/*
 * Sends each log level through the shared DelegatingLogSink instance, which drops messages while
 * disabled or when no delegate is set. Each method joins message and args with a comma. Info and
 * error use the overridable tag, while debug and warn take their tag from
 * PrefsNameHolder.prefsName and DefaultNameProvider.name. The companion's static forms forward to
 * an instance's methods for Java callers.
 */
package app.log

import android.util.Log
import app.cache2.PrefsNameHolder
import ads.loader.view.DefaultNameProvider
import app.text.StringDecoder

/** Simple logger base class that prefixes messages with a subclass-provided tag. */
open class TagLogger {
    /**
     * Subclasses such as DefaultTag override this, and logInfo and logError read it on each call.
     */
    open val tag: String = StringDecoder.decode(byteArrayOf(), 95)

    protected fun logDebug(message: String, args: String, throwable: Throwable? = null) {
        // For example, message "load" with args "a=1" is sent as "load,a=1".
        DelegatingLogSink.instance.log(Log.DEBUG, tag = PrefsNameHolder.prefsName, message = "$message,$args",
            throwable = throwable)
    }

    protected fun logWarn(message: String, args: String, throwable: Throwable? = null) {
        DelegatingLogSink.instance.log(Log.WARN, tag = DefaultNameProvider.name, message = "$message,$args",
            throwable = throwable)
    }

    fun logInfo(message: String, args: String, throwable: Throwable? = null) {
        DelegatingLogSink.instance.log(Log.INFO, tag, message = "$message,$args", throwable = throwable)
    }

    fun logError(message: String, args: String, throwable: Throwable? = null) {
        DelegatingLogSink.instance.log(Log.ERROR, tag, message = "$message,$args", throwable = throwable)
    }

    /** The static form the news and widget code calls: logs through [logger]. */
    companion object {
        /**
         * mask and marker are accepted but never passed on, so only message, args and throwable
         * reach the instance method.
         */
        @JvmStatic
        @JvmOverloads
        fun logInfo(logger: TagLogger, message: String, args: String, throwable: Throwable? = null, mask: Int = 0, marker: Any? = null) =
            logger.logInfo(message, args, throwable)

        @JvmStatic
        fun logWarn(logger: TagLogger, message: String, args: String) = logger.logWarn(message, args)

        @JvmStatic
        @JvmOverloads
        fun logError(logger: TagLogger, message: String, args: String, throwable: Throwable? = null, mask: Int = 0, marker: Any? = null) =
            logger.logError(message, args, throwable)
    }
}
