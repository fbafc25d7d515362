/*
 * Turns download callbacks into network-test results on the view model. Throttled progress updates
 * post a computed speed to latencyLiveData. A failure sets an error value, and a cancel or failure
 * releases the view model's scene state. onClose resumes the waiting coroutine with true. The
 * shared owner reference holds the time of the last report.
 */
package app.download.progress

import androidx.lifecycle.LifecycleOwner
import app.bounds.LogHelper
import app.common.util.download.DownloadListener2
import app.core.value.TaggedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class ProgressListener(url: String, private val owner: Ref.LongRef, private val startTime: Long, private val continuation: Continuation<Boolean>, private val viewModel: NetworkTestViewModel, private val lifecycle: LifecycleOwner) : DownloadListener2 {

    override fun update(bytesRead: Long, contentLength: Long, done: Long) {
        val currentTime = System.currentTimeMillis()
        // Report at most once every 50 ms
        if (currentTime - owner.element < 50) return
        // Example: with owner.element at 1000 ms, an update at 1030 ms returns early, while one at
        // 1060 ms reports and stores 1060.
        owner.element = currentTime
        // Divides contentLength by the seconds since startTime; 2,000,000 after 4000 ms gives
        // 500,000.
        val speed = (contentLength / ((currentTime - startTime) / 1000f)).toLong()
        LogHelper.logDebug(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 211), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 86) + speed)
        viewModel.latencyLiveData.postValue(TaggedValue(0, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 20), speed))
    }

    override fun onCancel(userCancel: Boolean) {
        LogHelper.logDebug(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 93), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 181))
        viewModel.sceneState?.release()
    }

    override fun onClose() {
        // A Continuation may be resumed only once, so this depends on onClose arriving a single
        // time.
        continuation.resume(true)
    }

    override fun onFailed(ex: Throwable) {
        LogHelper.logDebug(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 62), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 16))
        // Tag -1 marks an error, against tag 0 for speed updates; setValue, unlike postValue, must
        // run on the main thread.
        viewModel.latencyLiveData.setValue(TaggedValue(-1, ex.message))
        viewModel.sceneState?.release()
    }

}
