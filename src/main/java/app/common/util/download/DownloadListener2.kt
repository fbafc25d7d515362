package app.common.util.download

/** Hears a download's progress and end. */
interface DownloadListener2 {
    fun onStateChanged(z: Boolean) {}

    fun onFailed(e: Throwable)

    /** [curLen] bytes just read, [localTotalLen] read so far in this response, [total] its length. */
    fun update(curLen: Long, localTotalLen: Long, total: Long)

    fun onCancel(userCancel: Boolean) {}

    fun onClose()
}
