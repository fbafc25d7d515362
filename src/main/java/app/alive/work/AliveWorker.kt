package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.core.common.codec.bytes.InPlaceDecoder
import app.core.common.lib.logging.output.Logger
import app.security.text.StringAssembler
import app.util.text.codec.bytes.ByteDecoder
import com.google.common.util.concurrent.ListenableFuture
import lib.text.codec.keyed.KeyedDecoder

/**
 * Worker that logs its start and hands each cycle to [WorkRunner] through a
 * callback-backed future.
 */
class AliveWorker(
    appContext: Context,
    params: WorkerParameters
) : ListenableWorker(appContext, params) {

    companion object {
        val messages = arrayOf(
            KeyedDecoder.decode(byteArrayOf(), 187),
            KeyedDecoder.decode(byteArrayOf(), 19),
            ByteDecoder.decode(byteArrayOf(), 139),
            KeyedDecoder.decode(byteArrayOf(), 253),
            KeyedDecoder.decode(byteArrayOf(), 116),
            KeyedDecoder.decode(byteArrayOf(), 64),
            ByteDecoder.decode(byteArrayOf(), 129)
        )
        val logTag = byteArrayOf().let {
            InPlaceDecoder.decode(it, 169)
            String(it, Charsets.UTF_8)
        }
        val endpoint = StringAssembler.build(
            byteArrayOf(),
            251,
            StringBuilder(),
            logTag
        )
        val idxKey = byteArrayOf().let { StringAssembler.decode(it, 32, it, Charsets.UTF_8) }
        val endKey = byteArrayOf().let { StringAssembler.decode(it, 228, it, Charsets.UTF_8) }
        val intervals = longArrayOf()

        val log: Logger.Channel
            get() = Logger.tag(endpoint)
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = Logger.tag(endpoint)
        // Inline label, decoded by chaining each byte with its predecessor.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (31 xor bytes[0].toInt()).toByte()
        val tag = "$logTag ${String(bytes, Charsets.UTF_8)}"
        logger.info(tag)
        val deferred = CallbackToFutureAdapter.getFuture(WorkRunner.instance)
        return deferred
    }
}
