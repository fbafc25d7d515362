/*
 * Publishes a code-107 bucket wrapping the given section on the main dispatcher, then writes a
 * debug log and a logger event.
 */
package app.clean

import android.util.Log
import app.logging.AppLogger
import app.media.model2.Bucket
import app.media.model2.Section
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.text.StringDecoder
import app.util.ByteStringDecoder

class LogFlushCoroutine(
    private val executor: JunkExecutor,
    private val section: Section
) {
    /**
     * 开启协程刷新队列
     */
    suspend fun flush() = withContext(Dispatchers.Main) {
        val bucket = Bucket(107)
        bucket.section = section
        // Unlike the item flush, this publishes without checking what the queue already holds.
        executor.resultQueue.publish(bucket)
        Log.d(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 152))
        AppLogger.cache.logEvent(ByteStringDecoder.decode(byteArrayOf(), 1))
    }
}
