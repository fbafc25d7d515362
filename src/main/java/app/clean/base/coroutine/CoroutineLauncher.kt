package app.clean.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts a media screen's suspending task (app.clean.media.task.LoadMediaRunnable) on the main thread. */
object CoroutineLauncher {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(task: suspend () -> Unit): Job = scope.launch { task() }
}
