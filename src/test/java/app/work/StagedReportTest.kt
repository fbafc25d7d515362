package app.work

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alive.work.AliveWorker
import app.alive.work.WorkScheduler
import app.core.util.store.SafeFlagStore
import app.logging.AppLogger
import app.uri.dispatch.Tracker
import app.work.WorkTestSupport.awaitUntil
import app.work.WorkTestSupport.context
import app.work.WorkTestSupport.driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class StagedReportTest {

    private lateinit var workManager: WorkManager
    private val events = mutableListOf<Pair<String, Map<String, String>>>()
    private val tracker = object : Tracker {
        override fun logEvent(name: String) {}
        override fun logEventWithParams(name: String, params: Map<String, String>) {
            events += name to params
        }
    }

    @Before
    fun setUp() {
        workManager = WorkTestSupport.start()
        AppLogger.DEFAULT.register(tracker)
    }

    @After
    fun tearDown() {
        AliveWorker.intervals[0] = 0L
    }

    // The stage index key is a hidden string, so empty at run time.
    private fun stage(): Int = SafeFlagStore.prefs().getInt(AliveWorker.idxKey, 0)

    private fun reports(): List<WorkInfo> = workManager.getWorkInfosByTag(AliveWorker::class.java.name).get()

    /** Queues a cycle as the app does, lets it have the network and waits until it has finished. */
    private fun runCycle(): UUID {
        WorkScheduler.instance.schedule(0)
        val queued = reports().single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(NetworkType.CONNECTED, queued.constraints.requiredNetworkType)
        driver.setAllConstraintsMet(queued.id)
        awaitUntil { workManager.getWorkInfoById(queued.id).get()?.state?.isFinished != false }
        return queued.id
    }

    private fun nextCycle(after: UUID): WorkInfo? =
        reports().singleOrNull { it.id != after && it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun aCycleReportsItsStageMessageAndQueuesTheNextStage() {
        val first = runCycle()
        awaitUntil { nextCycle(first) != null }
        assertEquals(1, stage())
        // Event and message are hidden strings.
        assertEquals(listOf("" to mapOf("" to AliveWorker.messages[0])), events)
    }

    @Test
    fun theFirstStageWaitsUntilItsIntervalAfterInstallHasPassed() {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .firstInstallTime = System.currentTimeMillis()
        AliveWorker.intervals[0] = 3_600L
        val first = runCycle()
        awaitUntil { nextCycle(first) != null }
        assertTrue(nextCycle(first)!!.initialDelayMillis in 3_590_000L..3_601_000L)
        assertEquals(0, stage())
        assertTrue(events.isEmpty())
    }

    @Test
    fun theReportEndsAfterItsLastStageAndPastIt() {
        SafeFlagStore.putInt(AliveWorker.idxKey, AliveWorker.messages.lastIndex)
        val last = runCycle()
        assertEquals(1, events.size)

        SafeFlagStore.putInt(AliveWorker.idxKey, AliveWorker.messages.size)
        val past = runCycle()
        Thread.sleep(300)
        assertEquals(1, events.size)
        assertTrue(nextCycle(last) == null && nextCycle(past) == null)
    }
}
