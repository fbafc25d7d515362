package app.cleanup.databinding2

import app.cleanup.engine.model.ScanResultCallback
import app.cleanup.engine.task.manager.TaskManager
import app.media.model2.Section
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Works out how the home scan goes once storage may be read: a result that the scan task (id 1)
 * has already published is shown again (2, with its section); otherwise a new scan starts (3).
 * [completion] is the caller's continuation, if it waits for the answer.
 */
class ScanStateTask(
    private val callback: ScanResultCallback<Int?, Section?>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val section = TaskManager.getInstance().tasks[1]?.resultLiveData?.current()?.section
        callback.onResult(if (section != null) 2 else 3, section)
        completion?.resumeWith(Result.success(Unit))
    }
}
