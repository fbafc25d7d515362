/*
 * Runs the close view's countdown: each tick shows then decrements countDownTime, and finishing
 * swaps the countdown text for the close icon and re-enables the view.
 */
package app.ui.progress

import android.os.CountDownTimer
import android.view.View
import app.countdown.CountDownCloseView

class ScreenCountdownTimer(
    val screen: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        CountDownCloseView.getLogger(screen).log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(ByteArray(0), 32))
        screen.countDownText.visibility = View.GONE
        screen.closeIcon.visibility = View.VISIBLE
        cancel()
        screen.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogger(screen).log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(ByteArray(0), 20) + millisUntilFinished)
        // The text shows the value before the decrement, so a start of 5 displays 5, then 4, and
        // so on.
        screen.countDownText.text = screen.countDownTime.toString()
        screen.countDownTime--
    }
}
