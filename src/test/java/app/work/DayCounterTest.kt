/*
 * Tests AppAliveWorker, a daily counter stored in DelayStore under AppAliveWorker.prefsKey. Each
 * run may add one day, then queues itself through WorkScheduler for 01:00:01 the next day.
 * WorkTestSupport.start provides the test WorkManager, and awaitUntil polls until a condition
 * holds. A record written just now is left at its count, and one whose stored time is two days
 * back goes up by one.
 */
package app.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.alive.work.AppAliveWorker
import app.alive.work.WorkScheduler
import app.proxy.core.base.store.delay.DelayStore
import app.work.WorkTestSupport.awaitUntil
import app.work.WorkTestSupport.context
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DayCounterTest {

    /**
     * Milliseconds in 24 hours.
     */
    private val day = 86_400_000L
    // The record's key is a hidden string, so empty at run time.
    private val key = AppAliveWorker.prefsKey
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        workManager = WorkTestSupport.start()
    }

    private fun counters(): List<WorkInfo> =
        workManager.getWorkInfosByTag(AppAliveWorker::class.java.name).get()

    private fun queued(): WorkInfo? = counters().singleOrNull { it.state == WorkInfo.State.ENQUEUED }

    /** Runs the counter once and waits until it has queued its next run. */
    private fun runOnce(): Int {
        // Runs the worker directly, outside WorkManager's queue, but it still queues its next run
        // through WorkManager.
        val result = TestListenableWorkerBuilder<AppAliveWorker>(context).build().startWork().get()
        assertTrue(result is androidx.work.ListenableWorker.Result.Success)
        // Waits for that next run to be queued before reading the count.
        awaitUntil { queued() != null }
        return DelayStore.getRecord(key)!!.count
    }

    @Test
    fun firstRunCountsDayOneAndRequeuesTheCounterForOneOClockTomorrow() {
        // A delay of 0 lets the first run happen at once.
        WorkScheduler.enqueueWork(0)
        awaitUntil { DelayStore.getRecord(key)?.count == 1 && queued() != null }
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 1); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 1)
        }
        // The expected delay to tomorrow's 01:00:01 local time: at 15:00 it is about 10 h 0 min 1
        // s, or 36 001 000 ms. The ±60 s window covers the time between the worker's scheduling
        // and this computation.
        val expected = tomorrow.timeInMillis - System.currentTimeMillis()
        assertTrue(queued()!!.initialDelayMillis in (expected - 60_000)..(expected + 60_000))
    }

    @Test
    fun aDayCountsOnceOneOClockAfterTheRecordedDayHasPassed() {
        // The record is written with the current time, so the first run does not count a new day.
        DelayStore.updateCount(key, 3)
        assertEquals(3, runOnce())

        // The record's time is kept beside its count.
        MMKV.defaultMMKV().encode("$key#time", System.currentTimeMillis() - 2 * day)
        // Cancels the run queued by the first call; otherwise two requests would be ENQUEUED and
        // singleOrNull in queued() would return null.
        workManager.cancelAllWork().result.get()
        assertEquals(4, runOnce())
    }
}
