package app.work

import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.activity.CleanerApp
import app.alive.work.AliveWorker
import app.alive.work.AppAliveWorker
import app.proxy.core.base.store.delay.DelayStore
import app.proxy.wk.delay.AppVersionsWorker
import app.work.WorkTestSupport.awaitUntil
import app.work.WorkTestSupport.context
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkStartTest {

    @Test
    fun theStartUpProviderQueuesTheVersionsCheckTheDayCounterAndTheStagedReport() {
        val workManager = WorkTestSupport.start()
        // A device creates the start-up provider (WorkManager's start, then the app's tasks) before the
        // application; Robolectric creates it when asked. The application then runs the queued tasks.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "app.cleaner.androidx-startup")
        (context as CleanerApp).runStartupTasks()

        assertFalse(byTag(workManager, AliveWorker::class.java.name).isEmpty())
        // The day counter counts day one.
        awaitUntil { DelayStore.getRecord(AppAliveWorker.prefsKey)?.count == 1 }
        // The versions check ran: its request stops at the common header's hidden (empty) name, so it
        // failed and is queued again after the refresh interval (an hour).
        awaitUntil {
            WorkTestSupport.unique(AppVersionsWorker::class.java.name)
                .any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 3_000_000L }
        }
    }

    private fun byTag(workManager: WorkManager, tag: String) = workManager.getWorkInfosByTag(tag).get()
}
