package app.work

import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.activity.CleanerApp
import app.alive.work.AliveWorker
import app.alive.work.AppAliveWorker
import app.cache2.PrefsStore
import app.core.util.store.SafeFlagStore
import app.proxy.core.base.store.delay.DelayStore
import app.proxy.wk.delay.AppVersionsWorker
import app.startup2.WorkStartTask
import app.work.WorkTestSupport.awaitUntil
import app.work.WorkTestSupport.context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkStartTest {

    private fun stagedReports(workManager: WorkManager) = workManager.getWorkInfosByTag(AliveWorker::class.java.name).get()

    @Test
    fun theStartUpProviderQueuesTheVersionsCheckAndTheStagedReportsFirstCycle() {
        val workManager = WorkTestSupport.start()
        // The check's last run time is kept under a hidden (empty) key that other values share: clear it.
        PrefsStore.prefs.edit().remove("").commit()
        // A device creates the start-up provider (WorkManager's start, then the app's tasks) before the
        // application; Robolectric creates it when asked. The application then runs the queued tasks.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "app.cleaner.androidx-startup")
        (context as CleanerApp).runStartupTasks()

        assertFalse(stagedReports(workManager).isEmpty())
        // The versions check ran: its call fails here, so it is queued again after the refresh interval (an hour).
        awaitUntil {
            WorkTestSupport.unique(AppVersionsWorker::class.java.name)
                .any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 3_000_000L }
        }
    }

    @Test
    fun onceTheStagedReportHasBegunTheStartLeavesItAndTheDayCounterCountsDayOne() {
        val workManager = WorkTestSupport.start()
        // The report's stage index key is hidden (empty), as is the counter's unique work name, which the
        // report shares: the report's first cycle would make the counter leave its run to it.
        SafeFlagStore.putInt(AliveWorker.idxKey, 1)
        WorkStartTask().create(context)
        (context as CleanerApp).runStartupTasks()

        awaitUntil { DelayStore.getRecord(AppAliveWorker.prefsKey)?.count == 1 }
        assertTrue(stagedReports(workManager).isEmpty())
    }
}
