package app.network.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [sync] one run at a time ([ChangeObserver] starts it on each answer); a failed run is started
 * again by [InitSdkCoroutine] after [computeRetryDelay], which doubles with each failure in a row.
 */
class SyncThrottle(
    private val scope: CoroutineScope,
    private val sync: suspend (reason: String) -> Boolean,
) {
    private var job: Job? = null
    private var failures = 0

    fun startSync(reason: String, retry: Boolean = false) {
        if (!retry && job?.isActive == true) return
        job = scope.launch {
            if (sync(reason)) {
                failures = 0
            } else {
                failures++
                InitSdkCoroutine(this@SyncThrottle).invokeSuspend()
            }
        }
    }

    fun computeRetryDelay(): Long = RETRY_BASE_MILLIS shl (failures - 1).coerceIn(0, RETRY_MAX_SHIFT)

    private companion object {
        const val RETRY_BASE_MILLIS = 1000L
        const val RETRY_MAX_SHIFT = 6
    }
}
