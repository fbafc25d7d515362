/*
 * Writes messages to one logger obtained once from DownloadDelegate, optionally prefixed by a tag
 * and a space.
 */
package app.log3

import app.core.util.log.DownloadDelegate
object DebugLog {

    @JvmField
    val logger: DownloadDelegate.Logger = DownloadDelegate
        .getLogger(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 227))

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.write("$tag $message")
    }

    @JvmStatic
    fun log(message: String) {
        logger.write(message)
    }
}
