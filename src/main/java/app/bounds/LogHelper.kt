package app.bounds

import app.text.StringDecoder
import app.core.util.log.DownloadDelegate
object LogHelper {
    @JvmField
    val logger = DownloadDelegate.create(StringDecoder.decode(byteArrayOf(), 61))

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }
}
