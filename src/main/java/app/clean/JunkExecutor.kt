package app.clean

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.cache2.StorageUtils2
import app.media.model2.BiConsumer
import app.media.model2.Bucket
import app.media.model2.Item
import app.media.model2.MediaItem
import app.media.model2.Section
import app.media.model2.TriConsumer
import kotlinx.coroutines.delay
import storage.provider.base.DocumentSource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One junk task: the sources it scans ([items]), its flags, and the queue its results go out on.
 * [start] scans every source off the main thread and publishes the result bucket; [deleteOne]
 * and [cleanInSuspend] delete the files of a selection.
 */
class JunkExecutor(builder: Builder = Builder()) {

    class Builder {
        var taskId = 0
        var limit = 0
        var items: List<DocumentSource> = emptyList()
        var listener: TriConsumer<Int, Any?, Section>? = null
        var filter: BiConsumer<Item, MediaItem>? = null

        fun setTaskId(taskId: Int) = apply { this.taskId = taskId }
        fun setLimit(limit: Int) = apply { this.limit = limit }
        fun setItems(items: List<DocumentSource>) = apply { this.items = items }
    }

    /** The results of the task: the last bucket published, kept for late observers. */
    class ResultQueue : MutableLiveData<Bucket>() {
        fun publish(bucket: Bucket) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = bucket else postValue(bucket)
        }

        fun current(): Bucket? = value
    }

    val taskId = builder.taskId
    val limit = builder.limit
    val items: List<DocumentSource> = builder.items
    val listener = builder.listener
    val filter = builder.filter

    val running = AtomicBoolean(false)
    val busy = AtomicBoolean(false)
    val active = AtomicBoolean(true)
    val resultQueue = ResultQueue()
    val resultLiveData: ResultQueue get() = resultQueue

    /** Scans every source on a worker thread; the listener hears each group and the end. */
    fun start() {
        if (!running.compareAndSet(false, true)) return
        Thread {
            try {
                ItemFlushCoroutine(this, listener).flush()
            } finally {
                running.set(false)
            }
        }.start()
    }

    /** Deletes one file (or folder) of a selection; true when it is gone. */
    fun deleteOne(item: MediaItem): Boolean = StorageUtils2.delete(item.path)

    /**
     * Deletes the files of [groups], [pause] ms apart: each deleted file goes to [callback] and,
     * with its group, to [filter].
     */
    suspend fun cleanInSuspend(
        groups: List<Item>,
        filter: BiConsumer<Item, MediaItem>?,
        callback: (MediaItem) -> Unit?,
        pause: Long,
    ) {
        busy.set(true)
        try {
            for (group in groups) {
                for (file in group.items.orEmpty()) {
                    if (!active.get()) return
                    if (deleteOne(file)) {
                        callback(file)
                        filter?.accept(group, file)
                    }
                    if (pause > 0) delay(pause)
                }
            }
        } finally {
            busy.set(false)
        }
    }

    companion object {
        private val shared by lazy { JunkExecutor() }

        @JvmStatic
        fun getInstance(): JunkExecutor = shared
    }
}
