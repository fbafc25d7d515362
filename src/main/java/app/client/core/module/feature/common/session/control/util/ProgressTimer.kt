/*
 * Counts down one timed phase for an EventBuilder, turning each tick into a progress value that it
 * stores on the owner and reports to progressListener.
 */
package app.client.core.module.feature.common.session.control.util

import android.os.CountDownTimer
import android.util.Log

class ProgressTimer(
    private val owner: EventBuilder,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        owner.tickCount++
        owner.remainingMillis = millisUntilFinished
        // Works out to the tick count, so tick 50 gives 50; 20 seconds at 200 ms gives about 100
        // ticks.
        var progress = (owner.tickCount.toFloat() / 100 * 100).toInt()
        // 继续阶段在暂停时的进度上累加, 不超过 100
        if (owner.observedMode == EventBuilder.StateEnum.STATE_DEFLATE) {
            progress += owner.tickOffset
            if (progress > 100) progress = 100
        }
        owner.mode = progress
        // Logs the current observedMode and the progress under a tag that is built at runtime.
        Log.d(
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 102),
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 111) + owner.observedMode +
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 230) + progress
        )
        owner.progressListener(progress)
    }

    /**
     * At the natural end, fires idleAction and resets without startAction; a hold cancels the
     * timer, so this does not run in that case.
     */
    override fun onFinish() {
        owner.idleAction()
        owner.reset(true)
    }
}
