/*
 * Holds one shared logger built when the object is first loaded; logInfo and logDebug send the tag
 * and the message joined by a single space.
 */
package app.bounds

import app.text.StringDecoder
import app.core.util.log.DownloadDelegate
object LogHelper {
    @JvmField
    val logger = DownloadDelegate.create(StringDecoder.decode(byteArrayOf(), 61))

    /** The logger itself (BooleanResultResumer reads it before logging). */
    val instance: LogHelper get() = this

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }
}
