/*
 * A runner step that shows a message on the main thread, waits one second in the fragment's work
 * scope and then resumes the StepContinuation with true, so run stays suspended until that pause
 * ends.
 */
package app.clean.media.task

import app.base.common.helper.step.runner.CleanApkContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DelayTask(private val fragment: CleanupFragment) : CleanApkContinuation.AnimationOverlay() {
    override suspend fun run(): Boolean = suspendCoroutine { cont ->
        val stepCont = CleanApkContinuation.StepContinuation(cont)
        fragment.workScope().launch {
            // Only showMessage is moved to Main; the delay keeps the scope's own dispatcher.
            withContext(Dispatchers.Main) {
                fragment.showMessage(OOOO0o.oO00oOO0(
                    byteArrayOf(), 140
                ))
            }
            delay(1000)
            stepCont.resume(true)
        }
    }
}
