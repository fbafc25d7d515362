/*
 * Runs one daily keep-alive pass as a WorkManager future. On an IO coroutine it reads the stored
 * day record and raises its count when a new day has begun, or restarts the count at 1. It then
 * completes the future with success and enqueues the next run for 01:00:01 tomorrow.
 * AppAliveWorker supplies the work name, the preference key and the logger, and DelayStore keeps
 * the count between runs. WorkScheduler formats the timestamps and enqueues the delayed work.
 */
package app.alive.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker.Result
import app.logging.AppLogger
import app.proxy.core.base.store.delay.DelayStore
import app.util.ByteStringDecoder
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

object AliveWorkStarter : CallbackToFutureAdapter.Resolver<Result> {
    /**
     * Returns the work name as the future's tag right away. The future completes only when the
     * coroutine reaches completer.set.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
        val workTag = AppAliveWorker.uniqueWorkName
        val preferenceKey = AppAliveWorker.prefsKey
        GlobalScope.launch(Dispatchers.IO) {
            val database = AppAliveWorker.getDatabase()
            database.logError(StringDecoder.decode(byteArrayOf(), 194))

            val prevDay = DelayStore.getRecord(preferenceKey)
            val todayCale = Calendar.getInstance()

            // A missing record, or one whose count is zero, is handled as a first run and the
            // count is set to 1.
            if (prevDay != null && prevDay.count != 0) {
                val prevDayCale = Calendar.getInstance().apply {
                    timeInMillis = prevDay.timeMillis
                }


                // A new day counts once 01:00:01 of the day after the stored record has passed.
                val nextDayCale = Calendar.getInstance().apply {
                    timeInMillis = prevDay.timeMillis
                    // Adding to DAY_OF_MONTH rolls over month and year ends. For example, 31
                    // January becomes 1 February before the time is set to 01:00:01.
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                    set(Calendar.MILLISECOND, 0)
                }

                database.log(
                    WorkScheduler.formatTimestamp(prevDayCale) +
                            StringDecoder.decode(byteArrayOf(), 229) +
                            WorkScheduler.formatTimestamp(nextDayCale) +
                            StringDecoder.decode(byteArrayOf(), 209) +
                            WorkScheduler.formatTimestamp(todayCale)
                )
                // For a record stored on 10 March at 22:00, the threshold is 11 March 01:00:01. A
                // run at 00:30 on 11 March leaves the count as it is, and a run at 01:30 raises it
                // by one.
                if (todayCale.after(nextDayCale)) {
                    database.logError(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            109
                        ) + prevDay.count + ByteStringDecoder.decode(byteArrayOf(), 128) + (prevDay.count + 1) + ")"
                    )
                    AppLogger.logInfo(
                        StringDecoder.decode(byteArrayOf(), 206)
                    )
                    DelayStore.updateCount(preferenceKey, prevDay.count + 1)
                } else {
                    database.logWarning(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            182
                        ) + prevDay.count + ")"
                    )
                }
            } else {
                database.logError(
                    StringDecoder.decode(
                        byteArrayOf(),
                        191
                    ) + prevDay?.count + ")"
                )
                AppLogger.logInfo(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 32
                    )
                )
                DelayStore.updateCount(preferenceKey, 1)
            }

            completer.set(Result.success())

            // Next run: tomorrow at 01:00:01.
            val nextRunTime = Calendar.getInstance().apply {
                set(
                    todayCale.get(Calendar.YEAR),
                    todayCale.get(Calendar.MONTH),
                    todayCale.get(Calendar.DAY_OF_MONTH),
                    1,
                    0,
                    1
                )
                // The time is first set to today's 01:00:01 and then moved one day ahead. A run at
                // 14:00 therefore targets tomorrow at 01:00:01, about 11 hours later.
                add(Calendar.DAY_OF_MONTH, 1)
            }

            // The delay is measured from the current clock, not from todayCale, so time spent on
            // the store and the logs is not counted twice.
            val delayMillis = nextRunTime.timeInMillis - System.currentTimeMillis()
            // The delay is split into hours, minutes and seconds. For example, 39,661,000 ms is
            // 39,661 s, which gives 11 hours, 1 minute and 1 second.
            database.logError(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    93
                ) + WorkScheduler.formatTimestamp(nextRunTime) +
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            122
                        ) + (delayMillis / 1000 / 60 / 60) + ":" + ((delayMillis / 1000 / 60) - ((delayMillis / 1000 / 60 / 60) * 60)) + ":" + ((delayMillis / 1000) - ((delayMillis / 1000 / 60) * 60)) + ")"
            )
            // The delay is passed in whole seconds, so leftover milliseconds are dropped.
            WorkScheduler.instance.enqueueWork(
                delayMillis / 1000
            )
        }
        return workTag
    }

}
