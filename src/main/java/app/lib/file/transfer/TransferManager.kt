/*
 * Runs each download as one OkHttp call, kept in calls under its key, and reports progress only
 * through the task's status field. start marks the task pending and enqueues the call. The
 * callback then moves the status to running and then successful, or to failed, and removes the
 * key. pause and cancel take the entry out before cancelling the call.
 */
package app.lib.file.transfer

import android.app.DownloadManager
import app.lib.file.transfer.data.local.TransferStore
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches the store's tasks over OkHttp into their files, one call a task under its key;
 * [pause] and [cancel] stop the call (cancel also drops the partial file). Statuses are
 * android.app.DownloadManager's STATUS_* values. One manager serves every name.
 */
object TransferManager {

    private val client = OkHttpClient()
    /**
     * Holds only calls still in flight. The callbacks, pause and cancel each remove the key.
     */
    private val calls = ConcurrentHashMap<String, Pair<TransferStore.Task, Call>>()

    fun start(key: String, task: TransferStore.Task) {
        task.status = DownloadManager.STATUS_PENDING
        val call = client.newCall(Request.Builder().url(task.url).build())
        calls[key] = task to call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A call stopped by pause or cancel also arrives here. The isCanceled check keeps
                // the PAUSED or 0 status they set.
                if (!call.isCanceled()) task.status = DownloadManager.STATUS_FAILED
                calls.remove(key)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // Any non-2xx response is turned into an IOException, so it takes the same
                        // failure path through the catch below.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        task.status = DownloadManager.STATUS_RUNNING
                        task.file.parentFile?.mkdirs()
                        // Streams the body straight into the file. The file's output stream
                        // replaces any earlier content.
                        task.file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                    }
                    // This is set only after both the file stream and the response have been
                    // closed.
                    task.status = DownloadManager.STATUS_SUCCESSFUL
                    calls.remove(key)
                } catch (e: IOException) {
                    onFailure(call, e)
                }
            }
        })
    }

    fun pause(key: String) {
        val (task, call) = calls.remove(key) ?: return
        task.status = DownloadManager.STATUS_PAUSED
        call.cancel()
    }

    fun cancel(key: String) {
        val (task, call) = calls.remove(key) ?: return
        // 0 matches no DownloadManager STATUS_* value, so the task reads as never started.
        task.status = 0
        call.cancel()
        task.file.delete()
    }

}
