/*
 * Runs a one-shot timeout. startTimer launches a coroutine on the main dispatcher that waits the
 * given delay and then calls the subclass's onTimeout. cancelTimer stops that coroutine. Only one
 * pending job is held in timeoutJob.
 */
package app.ads.callback.timeout

import ads.loader.view.DefaultNameProvider
import app.strings.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stringfog.runtime.codec.xor.StringFog

abstract class TimeoutCallback {

    var timeoutJob: Job? = null

    fun startTimer(timeoutMillis: Long) {
        DefaultNameProvider.logInfo(StringCipher.decrypt(byteArrayOf(), 195), StringFog.decrypt(byteArrayOf(), 52) + timeoutMillis)
        // Cancelling before the check means a zero or negative timeout still stops a pending timer
        // without starting a new one.
        timeoutJob?.cancel()
        if (timeoutMillis <= 0) return
        // 使用主线程协程
        timeoutJob =
            GlobalScope.launch(Dispatchers.Main) {
                // If the job is cancelled during the wait, delay throws and onTimeout is never
                // reached.
                delay(timeoutMillis)
                //回调主线程处理超时
                DefaultNameProvider.logInfo(StringFog.decrypt(byteArrayOf(), 109), StringFog.decrypt(byteArrayOf(), 135))
                onTimeout()
            }
    }

    abstract fun onTimeout()

    fun cancelTimer() {
        // With no pending job, nothing is logged or cancelled.
        if (timeoutJob == null) {
            return
        }
        DefaultNameProvider.logInfo(StringCipher.decrypt(byteArrayOf(), 250), StringFog.decrypt(byteArrayOf(), 10))
        timeoutJob?.cancel()
        timeoutJob = null
    }
}
