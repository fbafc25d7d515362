package app.ads.view

import app.startup2.BaseStartupTask

/** A start-up task that androidx Startup created and queued in [AppConfig.pending]; run() initializes it. */
class PendingInit(val task: BaseStartupTask) : Runnable {

    override fun run() = task.initialize()
}
