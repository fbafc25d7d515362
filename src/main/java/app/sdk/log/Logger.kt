/*
 * Sends module-tagged messages to one logger fetched once from DownloadDelegate; each method joins
 * module and message with a space and logs at info, warning or error level.
 */
package app.sdk.log

import app.core.util.log.DownloadDelegate
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

object Logger {
    @JvmField
    val logger = DownloadDelegate.getLogger(OOOO0o.oO00oOO0(byteArrayOf(), 18))

    @JvmStatic
    fun logInfo(module: String, message: String) {
        logger.info("$module $message")
    }

    @JvmStatic
    fun logWarning(module: String, message: String) {
        logger.warn("$module $message")
    }

    @JvmStatic
    fun logError(module: String, message: String) {
        logger.error("$module $message")
    }
}
