/*
 * Turns a Boolean callback into either a resumed coroutine or stored state on the host activity.
 * If the view model's mode is true, it sets isLoading and stores the result in initialized.
 */
package app.scenes.viewmodel

import app.media.model2.ValueConsumer
import app.bounds.LogHelper
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultConsumer(
    val host: ScenesActivity,
    val continuation: Continuation<Boolean>
) : ValueConsumer<Boolean> {
    
    override fun accept(success: Boolean) {
        LogHelper.logInfo(
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 243),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 224) + success
        )
        val result = app.base.ProgramBase.Utils.Ops.unboxBoolean(byteArrayOf(), 159, success)
        
        with(host) {
            val currentMode = viewModel.mode.getValue()
            // A false or null mode resumes the continuation, but when the mode is true the
            // continuation is not resumed here.
            if (currentMode == true) {
                isLoading = true
                initialized = result
            } else {
                // Resume coroutine with result
                continuation.resume(result)
            }
        }
    }
}
