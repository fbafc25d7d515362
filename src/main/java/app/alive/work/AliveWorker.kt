/*
 * Defines a WorkManager worker whose start logs one line and returns a future that WorkRunner
 * completes later. Its companion holds the data WorkRunner reads: the message list, a log tag, the
 * logger endpoint, two preference keys and an interval table. All of these are computed once, when
 * the companion is first used.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.core.common.codec.bytes.InPlaceDecoder
import app.core.util.log.DownloadDelegate as Logger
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
        /**
         * Indexed by the persisted cycle index, so entry i is the message sent on cycle i and the
         * array size bounds the chain.
         */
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
        /**
         * Preference key under which WorkRunner stores the next cycle index.
         */
        val idxKey = byteArrayOf().let { StringAssembler.decode(it, 32, it, Charsets.UTF_8) }
        /**
         * Preference key under which WorkRunner stores the time of the last send, in milliseconds.
         */
        val endKey = byteArrayOf().let { StringAssembler.decode(it, 228, it, Charsets.UTF_8) }
        /**
         * One entry per message, read by WorkRunner as cumulative offsets in seconds; a Kotlin
         * LongArray starts with every entry at zero.
         */
        val intervals = LongArray(messages.size)

        /**
         * Returns a new channel built from endpoint on each read.
         */
        val log: Logger.Channel
            get() = Logger.tag(endpoint)
    }

    override fun startWork(): ListenableFuture<Result> {
        val logger = Logger.tag(endpoint)
        val tag = "$logTag ${ByteDecoder.decode(byteArrayOf(), 31)}"
        logger.info(tag)
        // getFuture calls WorkRunner.attachCompleter immediately; the future finishes only when
        // that runner's coroutine calls completer.set.
        val deferred = CallbackToFutureAdapter.getFuture(WorkRunner.instance)
        return deferred
    }
}
