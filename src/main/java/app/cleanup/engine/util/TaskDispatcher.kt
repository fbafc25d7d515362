package app.cleanup.engine.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs the junk engine's jobs one after another on one worker thread. */
object TaskDispatcher {
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "junk-tasks").apply { isDaemon = true }
    }

    @JvmStatic
    fun dispatch(job: Runnable) {
        worker.execute(job)
    }
}
