/*
 * Handles a file-deletion result: it logs the outcome with the queued job's id, then either hands
 * the item to the queue for processing or reports false to the consumer.
 */
package app.download

import app.sdk.log.Logger
import kotlin.jvm.internal.Lambda

class CacheClearAction(private val callback: ClearCacheCallback) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(fileDeleted: Boolean) {
        val cacheLogger = Logger
        Logger.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 203),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 24) + callback.queueItem.job.id +
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 106) + fileDeleted
        )

        if (fileDeleted) {
            val cacheManager = DownloadQueue
            callback.queue.processItem(callback.context, callback.queueItem, callback.consumer)
        } else {
            // A failed deletion skips processing entirely, so the consumer receives false.
            callback.consumer.accept(false)
        }
    }
}
