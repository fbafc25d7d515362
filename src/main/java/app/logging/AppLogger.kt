package app.logging

import app.io.FileUtils.DownloadDelegate
import app.log.LogSink
import app.util.ByteStringDecoder
import app.text.StringDecoder
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read

/**
 * Log sink that forwards each message to a named backend by level;
 * verbose messages are written to Tencent xlog under the backend's shared read lock.
 */
class AppLogger : LogSink {

    val backend: DownloadDelegate.Backend by lazy { DownloadDelegate.createBackend(ByteStringDecoder.decode(byteArrayOf(), 52)) }

    override fun log(
        level: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
    ) {
        // Levels follow android.util.Log priorities (2 = VERBOSE ... 6 = ERROR).
        when (level) {
            2 -> {
                val verboseBackend = backend
                val verboseMessage = StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 133))
                    .append(message)
                    .toString()
                DownloadDelegate.lock.read {
                    Log.v(verboseBackend.tag, verboseMessage)
                }
            }
            3 -> backend.debug(
                StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 199))
                    .append(message)
                    .toString()
            )
            4 -> backend.info(
                StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 191))
                    .append(message)
                    .toString()
            )
            5 -> backend.warn(
                StringBuilder().append(tag)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 244))
                    .append(message)
                    .toString()
            )
            6 -> {
                if (throwable == null) {
                    backend.error(
                        StringBuilder().append(tag)
                            .append(ByteStringDecoder.decode(byteArrayOf(), 109))
                            .append(message)
                            .toString()
                    )
                } else {
                    backend.errorWithThrowable(throwable, StringDecoder.decode(byteArrayOf(), 237), tag, message)
                }
            }
            else -> backend.info(
                StringBuilder().append(tag)
                    .append(StringDecoder.decode(byteArrayOf(), 199))
                    .append(message)
                    .toString()
            )
        }
    }
}
