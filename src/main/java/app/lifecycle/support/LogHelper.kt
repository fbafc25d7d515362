package app.lifecycle.support

import app.base.support.fileutils.DownloadDelegate
import app.util.ByteStringDecoder

object LogHelper {

    private val logger = DownloadDelegate.create(ByteStringDecoder.decode(byteArrayOf(), 201))

    fun logInfo(tag: String, message: String) = logger.info("$tag $message")

    fun logWarning(tag: String, message: String) = logger.warning("$tag $message")
}
