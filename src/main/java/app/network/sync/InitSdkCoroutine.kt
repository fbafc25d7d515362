/*
 * Runs a retry step that logs the delay from the SyncThrottle as a warning, then waits it out.
 */
package app.network.sync

import app.lifecycle.support.LogHelper
import app.util.text.codec.strings.TextDecoder

/** 等待owner给出的延迟后，再次调用startSync */
class InitSdkCoroutine(private val owner: SyncThrottle) {
    suspend fun invokeSuspend() {
        val delay = owner.computeRetryDelay()
        LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 124), TextDecoder.decode(byteArrayOf(), 101) + delay)
        // Suspends without blocking a thread; if the coroutine is cancelled, delay throws and
        // startSync is skipped.
        kotlinx.coroutines.delay(delay)
        owner.startSync(TextDecoder.decode(byteArrayOf(), 61), true)
    }
}
