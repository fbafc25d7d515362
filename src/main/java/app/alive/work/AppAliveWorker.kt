/*
 * Defines a ListenableWorker that hands startWork to AliveWorkStarter. Its companion holds the
 * unique work name, the preference key of the stored day record and a logger obtained under that
 * work name.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.core.util.log.DownloadDelegate.getLogger
import app.util.ByteStringDecoder
import com.google.common.util.concurrent.ListenableFuture

class AppAliveWorker(
    context: Context, workerParams: WorkerParameters
) : ListenableWorker(context, workerParams) {

    companion object {
        @JvmField
        val uniqueWorkName = ByteStringDecoder.decode(byteArrayOf(), 115)
        @JvmField
        val prefsKey = ByteStringDecoder.decode(byteArrayOf(), 60)

        fun getDatabase() = getLogger(uniqueWorkName)

        // Every byte is XOR-ed with the byte before it, the first one with the seed.
        private fun decodeChained(bytes: ByteArray, seed: Int): String {
            // The loop runs from the end backwards, so each byte is combined with its neighbour
            // while that neighbour is still in encoded form.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (seed xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture(AliveWorkStarter)
}
