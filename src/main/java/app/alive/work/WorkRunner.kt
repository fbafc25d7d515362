/*
 * Completes one worker cycle from state kept in SafeFlagStore and AliveWorker's companion. It
 * reads the persisted index, may postpone index 0, then tracks and logs messages[idx] and
 * completes the future. Finally it stores the next index and schedules the next cycle by the gap
 * between the two interval offsets. The chain stops when the index is out of range or the last
 * message has been sent.
 */
package app.alive.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.logging.AppLogger as EventTracker
import app.alive.clock.ClockSource
import app.core.util.log.DownloadDelegate as Logger
import app.core.util.store.SafeFlagStore
import app.support.lazy.LazyFactory
import app.security.text.StringAssembler
import app.util.text.codec.bytes.ByteDecoder
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.text.codec.keyed.KeyedDecoder

/**
 * Runs one [AliveWorker] cycle in a coroutine: sends the message for the stored
 * index, completes the future and schedules the next cycle. For index 0 the cycle
 * is postponed while the clock source's time lies within the first interval.
 */
class WorkRunner : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    /**
     * Returns at once with logTag as the future's debug label; the actual work runs later in a
     * GlobalScope coroutine.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        GlobalScope.launch {
            val store = SafeFlagStore.instance
            // Missing index means a first run, so it defaults to 0.
            val idx = store.prefs()
                .getInt(AliveWorker.idxKey, 0)

            store.getLong(AliveWorker.endKey, 0L)
            if (idx == 0) {
                // Any failure, including a failed cast, gives 0, which makes the elapsed time
                // equal the current epoch time and normally skips the postponement.
                val first = try { ClockSource.getInstance().getTime() as Long } catch (e: Exception) { 0L }
                val span = AliveWorker.intervals[0] * 1000L
                // Negative while less than the first span has elapsed, e.g. span 60000 ms and
                // elapsed 15000 ms gives -45000.
                val diff = Math.abs(System.currentTimeMillis() - first) - span
                if (diff < 0) {
                    completer.set(ListenableWorker.Result.success())
                    AliveWorker.log
                        .warn(ByteDecoder.decode(byteArrayOf(), 184))
                    // Continuing the example, 45000/1000 + 1 = 46 seconds; the +1 offsets the
                    // truncating division so the retry lands after the span.
                    WorkScheduler.instance.schedule(Math.abs(diff) / 1000L + 1)
                    return@launch
                }
            }

            // An index outside the array completes the future and returns without scheduling,
            // which ends the chain.
            val msg = AliveWorker.messages.getOrNull(idx) ?: run {
                completer.set(ListenableWorker.Result.success())
                AliveWorker.log
                    .warn(ByteDecoder.decode(byteArrayOf(), 154) + idx)
                return@launch
            }

            EventTracker.instance.track(
                KeyedDecoder.decode(byteArrayOf(), 29),
                mapOf(KeyedDecoder.decode(byteArrayOf(), 4) to msg)
            )

            val now2 = System.currentTimeMillis()
            store.putLong(AliveWorker.endKey, now2)

            val logger = AliveWorker.log
            val builder = StringBuilder()
            builder.append(AliveWorker.logTag)
            StringAssembler.appendNumbered(byteArrayOf(-91, -2), 133, builder, idx)
            logger.info(builder.append(ByteDecoder.decode(byteArrayOf(), 14)).append(msg).toString())
            // The future is completed before scheduling, so the worker counts as succeeded even if
            // scheduling fails.
            completer.set(ListenableWorker.Result.success())

            // The value is clamped to lastIndex; with 7 messages and idx 6, next is 6, so no
            // reschedule follows and the stored index stays 6.
            val next = if (idx + 1 >= AliveWorker.messages.size)
                AliveWorker.messages.lastIndex else idx + 1
            if (next == idx) return@launch

            // The index is persisted before scheduling so the next run reads the advanced value.
            store.putInt(AliveWorker.idxKey, next)
            // The gap between cumulative offsets, in seconds, e.g. offsets 300 and 900 give 600.
            val delay = AliveWorker.intervals[next] - AliveWorker.intervals[idx]
            // Only when this flag is on does it log the planned run time, now2 + delay·1000 ms,
            // formatted.
            if (LazyFactory.isEnabled(1)) {
                Logger.debug(
                    ByteDecoder.decode(byteArrayOf(), 227)
                        + " " + run {
                            val c = Calendar.getInstance()
                            c.timeInMillis = now2 + delay * 1000L
                            WorkScheduler.formatTime(c)
                        }
                )
            }
            WorkScheduler.instance.schedule(delay)
        }
        return AliveWorker.logTag
    }

    companion object {
        /**
         * Single shared resolver passed to getFuture by every worker start.
         */
        val instance = WorkRunner()
    }
}
