package app.download

import android.app.Activity
import android.content.Context
import app.media.model2.MediaItem as MediaEntry
import app.media.model2.ValueConsumer
import app.favorites.store.TaskQueue
import app.gallery.job.recycled.MediaSaveAction as RecycledJob
import app.gallery.job.recycled.RecycledJobContext
import app.favorites.store.Task.Wrapper as JobRequest
import app.http.model.MediaItem
import app.sdk.log.Logger
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class DownloadQueue {

    val pending = LinkedBlockingQueue<QueueItem>()
    var current: QueueItem? = null
    companion object {
        @JvmField
        val SupplierState = 0

        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 49)
        }
    }

    fun enqueue(
        context: Context,
        items: List<MediaEntry>,
        callback: ValueConsumer<MediaItem?>
    ) {
        for (item in items) {
            val media = item.parent
            if (media != null) {
                pending.add(QueueItem(media))
            }
        }
        startNext(context, callback)
    }

    fun startNext(context: Context, callback: ValueConsumer<MediaItem?>) {

        Logger.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 14),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 242) + pending.size
        )
        if (pending.isEmpty()) return

        val next: QueueItem? = pending.poll()
        if (next == null) return

        Logger.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 159),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 244) + next.job.id
        )

        current = next

        pending.remove(next)

        processItem(context, next) { success ->
            Logger.logInfo(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 51),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 154) + next.job.id +
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 136) + success)

            if (o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.ooO0O0Oo(byteArrayOf(), 202, success)) {
                callback.accept(next.job)
            } else {
                callback.accept(null)
            }
            startNext(context, callback)
        }

    }

    fun processItem(
        context: Context,
        item: QueueItem,
        finish: ValueConsumer<Boolean>
    ) {
        Logger.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 115),
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 41) + item.job.id
        )
        val queue = TaskQueue()
        val jobContext = RecycledJobContext(
            item.job,
            context
        ) {
            // ordinal 1 leaves the item waiting for onResult
            when (it.ordinal) {
                0 -> {
                    Logger.logInfo(
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 236),
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 175)
                    )
                    finish.accept(true)
                }
                1 -> {
                    Logger.logInfo(
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 30),
                        o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 250)
                    )
                    item.listener = { result -> finish.accept(result) }
                }
            }
        }
        val request = JobRequest(jobContext.media)
        queue.enqueue(RecycledJob(request, jobContext.context, jobContext.callback))
    }


    class QueueItem(val job: MediaItem, var listener: ((Boolean) -> Unit)? = null)  {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is QueueItem && Objects.equals(this.job.id, other.job.id)
        }

        override fun hashCode(): Int {
            return Objects.hash(this.job.id)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 175)).append(this.job)
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 207)).append(this.listener)
            return o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOOOooO(byteArrayOf(), 239, builder)
        }
    }
    fun onResult(requestCode: Int, resultCode: Int) {
        if (requestCode != 100) return
        if (resultCode == Activity.RESULT_OK) {
            Logger.logInfo(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 216),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 83) + current?.job?.id
            )

            current?.listener?.invoke(true)
                ?: Logger.logInfo(
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 97),
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 112)
                )
        } else {
            Logger.logInfo(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 155),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 26) + current?.job?.id
            )

            current?.listener?.invoke(false)
                ?: Logger.logInfo(
                    o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 125),
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 96)
                )
        }
    }


}
