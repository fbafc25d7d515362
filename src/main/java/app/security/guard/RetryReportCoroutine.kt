package app.security.guard

import kotlinx.coroutines.CoroutineScope

/**
 * One report retry round, launched when the app has come to the foreground and no round runs
 * ([ScenesConfig.reporting]). No file names a report that waits for a retry, so the round has
 * nothing to send; it ends the round, so that the next foreground starts another.
 */
class RetryReportCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScenesConfig.reporting = false
    }
}
