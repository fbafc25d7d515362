/*
 * Wraps one logger, created when LogHelper is first used, and joins each tag and message with a
 * single space.
 */
package app.lifecycle.support

import app.core.util.log.DownloadDelegate
import app.util.ByteStringDecoder

object LogHelper {

    private val logger = DownloadDelegate.create(ByteStringDecoder.decode(byteArrayOf(), 201))

    /**
     * For example, tag "Net" and message "done" produce the line "Net done".
     */
    fun logInfo(tag: String, message: String) = logger.info("$tag $message")

    /** [logInfo] under the name the content tabs' container calls. */
    fun log(tag: String, message: String) = logInfo(tag, message)

    fun logWarning(tag: String, message: String) = logger.warning("$tag $message")
}
