/*
 * Forwards download callbacks to the owner's current download, or drops them when it has none,
 * while keeping running byte counts in the mutable holders passed in.
 */
package app.download.progress

import kotlin.jvm.internal.Ref
import app.common.util.download.DownloadListener2

class DownloadProgressListener(
    private val owner: DownloadObserver,
    private val downloadedBytes: Ref.LongRef,
    private val totalBytes: Ref.LongRef
) : DownloadListener2 {

    override fun onStateChanged(z: Boolean) {
        owner.download?.onStateChanged(z)
    }

    override fun onFailed(e: Throwable) {
        owner.download?.onFailed(e)
    }

    override fun update(curLen: Long, localTotalLen: Long, total: Long) {
        downloadedBytes.element += curLen
        // The total grows only when a chunk is complete: curLen 100, localTotalLen 100, total 500
        // adds 500.
        if (curLen == localTotalLen) totalBytes.element += total
        owner.download?.update(curLen, downloadedBytes.element, totalBytes.element)
    }

    override fun onClose() {
        // 空实现
    }
}
