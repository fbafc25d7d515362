package app.startup2

import app.alive.work.AliveWorker
import app.alive.work.WorkScheduler
import app.core.util.store.SafeFlagStore
import app.proxy.wk.delay.AppVersionsWorker
import app.ui.content.sink.ProxyWorker

/**
 * Queues the app's background work at start, once WorkManager's own start (the same start-up
 * provider) has run: the config versions check, the day counter and, until it has begun, the
 * staged report's first cycle.
 */
class WorkStartTask : BaseStartupTask() {

    override fun initialize() {
        ProxyWorker.schedule(AppVersionsWorker::class.java, 0L)
        WorkScheduler.enqueueWork(0L)
        if (SafeFlagStore.getInt(AliveWorker.idxKey, 0) == 0) WorkScheduler.schedule(0L)
    }
}
