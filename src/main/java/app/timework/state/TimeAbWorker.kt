/*
 * Scheduled task that refreshes TimeAbStore on the IO dispatcher and reports success as soon as
 * the coroutine is launched, not when refresh finishes; it never asks for a retry.
 */
package app.timework.state

import app.core.util.log.DownloadDelegate
import app.strings.StringCipher
import app.ui.content.sink.BaseTask
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimeAbWorker : BaseTask() {
    override suspend fun run(): Boolean {
        DownloadDelegate.log(StringCipher.decode(byteArrayOf(), 33))
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO) {
            TimeAbStore.refresh()
        }
        return true
    }

    override fun shouldRetry(): Boolean {
        return false
    }

    override fun getBackoffDelay(attempt: Int): Long {
        return 0
    }
}
